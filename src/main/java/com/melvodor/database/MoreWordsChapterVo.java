/*
 * Describes one chapter that Gson fills from JSON and that SugarRecord lets the app save to and
 * load from the local database. Most fields take the key named in their @SerializedName.
 * BookmarkedCard and isExpand have no annotation, so they depend on Gson's field-naming policy.
 * Each of the nine Is… boolean flags has an is-getter and a getIs-getter, plus a set-setter and a
 * setIs-setter, and all four act on the same single field, so callers may use either name with the
 * same effect.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so instances come from the implicit no-arg constructor. Any key
 * absent from the JSON leaves its field at 0, false or null.
 */
public class MoreWordsChapterVo extends SugarRecord {
    /**
     * The annotation value equals the field name, which ties the JSON key to exactly
     * AvailableTestCount even if the Gson instance uses a different naming policy.
     */
    @SerializedName("AvailableTestCount")
    private int AvailableTestCount;
    @SerializedName("BgImageUrl")
    private String BgImageUrl;
    private int BookmarkedCard;
    @SerializedName("ChaptSysId")
    private int ChaptSysId;
    /**
     * DoneCards, DonePercentage and TotalCards are separate ints. DonePercentage is not recomputed
     * here, so after a change to DoneCards it keeps its old value until it is set too; for
     * example, 5 of 20 cards done stays 25 even if DoneCards becomes 10.
     */
    @SerializedName("DoneCards")
    private int DoneCards;
    @SerializedName("DonePercentage")
    private int DonePercentage;
    @SerializedName("IconUrl")
    private String IconUrl;
    @SerializedName("Intro")
    private String Intro;
    @SerializedName("IsActive")
    private boolean IsActive;
    @SerializedName("IsFaqAvailable")
    private boolean IsFaqAvailable;
    @SerializedName("IsFlashCardAvailable")
    private boolean IsFlashCardAvailable;
    @SerializedName("IsMarkForDel")
    private boolean IsMarkForDel;
    @SerializedName("IsNotesAvailable")
    private boolean IsNotesAvailable;
    @SerializedName("IsShortNotesAvailable")
    private boolean IsShortNotesAvailable;
    @SerializedName("IsTestAvailable")
    private boolean IsTestAvailable;
    @SerializedName("IsVideosAvailable")
    private boolean IsVideosAvailable;
    @SerializedName("IsWordCloud")
    private boolean IsWordCloud;
    /**
     * PaperSysId, SubjSysId, UnitSysId and ChaptSysId are plain int identifiers from the payload.
     * None of them is the id SugarRecord uses, so saving does not look rows up by them.
     */
    @SerializedName("PaperSysId")
    private int PaperSysId;
    /**
     * Seq is only stored, and no ordering is applied here, so sorting chapters by it is up to
     * callers.
     */
    @SerializedName("Seq")
    private int Seq;
    /**
     * StudyTimeInMin is an int number of minutes as received. A fractional value in the JSON makes
     * Gson reject the whole object.
     */
    @SerializedName("StudyTimeInMin")
    private int StudyTimeInMin;
    @SerializedName("SubjSysId")
    private int SubjSysId;
    @SerializedName("Title")
    private String Title;
    @SerializedName("TopicCount")
    private int TopicCount;
    @SerializedName("TotalCards")
    private int TotalCards;
    @SerializedName("UnitSysId")
    private int UnitSysId;
    /**
     * With Gson's default naming, isExpand is filled only from a key spelled isExpand. Otherwise
     * it is false after parsing and changes only through setExpand.
     */
    private boolean isExpand;

    /**
     * The getters return fields directly, and Gson parses into the fields without calling any of
     * these methods.
     */
    public int getAvailableTestCount() {
        return this.AvailableTestCount;
    }

    public String getBgImageUrl() {
        return this.BgImageUrl;
    }

    public int getBookmarkedCard() {
        return this.BookmarkedCard;
    }

    public int getChaptSysId() {
        return this.ChaptSysId;
    }

    public int getDoneCards() {
        return this.DoneCards;
    }

    public int getDonePercentage() {
        return this.DonePercentage;
    }

    public String getIconUrl() {
        return this.IconUrl;
    }

    public String getIntro() {
        return this.Intro;
    }

    public boolean getIsActive() {
        return this.IsActive;
    }

    public boolean getIsFaqAvailable() {
        return this.IsFaqAvailable;
    }

    public boolean getIsFlashCardAvailable() {
        return this.IsFlashCardAvailable;
    }

    public boolean getIsMarkForDel() {
        return this.IsMarkForDel;
    }

    public boolean getIsNotesAvailable() {
        return this.IsNotesAvailable;
    }

    public boolean getIsShortNotesAvailable() {
        return this.IsShortNotesAvailable;
    }

    public boolean getIsTestAvailable() {
        return this.IsTestAvailable;
    }

    public boolean getIsVideosAvailable() {
        return this.IsVideosAvailable;
    }

    public boolean getIsWordCloud() {
        return this.IsWordCloud;
    }

    public int getPaperSysId() {
        return this.PaperSysId;
    }

    public int getSeq() {
        return this.Seq;
    }

    public int getStudyTimeInMin() {
        return this.StudyTimeInMin;
    }

    public int getSubjSysId() {
        return this.SubjSysId;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getTopicCount() {
        return this.TopicCount;
    }

    public int getTotalCards() {
        return this.TotalCards;
    }

    public int getUnitSysId() {
        return this.UnitSysId;
    }

    /**
     * isActive and getIsActive return the same field, and every is/getIs pair below works the same
     * way. If a maintainer changes only one method of a pair, callers using the two names will get
     * different answers.
     */
    public boolean isActive() {
        return this.IsActive;
    }

    public boolean isExpand() {
        return this.isExpand;
    }

    public boolean isFaqAvailable() {
        return this.IsFaqAvailable;
    }

    public boolean isFlashCardAvailable() {
        return this.IsFlashCardAvailable;
    }

    public boolean isMarkForDel() {
        return this.IsMarkForDel;
    }

    public boolean isNotesAvailable() {
        return this.IsNotesAvailable;
    }

    public boolean isShortNotesAvailable() {
        return this.IsShortNotesAvailable;
    }

    public boolean isTestAvailable() {
        return this.IsTestAvailable;
    }

    public boolean isVideosAvailable() {
        return this.IsVideosAvailable;
    }

    public boolean isWordCloud() {
        return this.IsWordCloud;
    }

    /**
     * setActive and setIsActive both assign IsActive, so the later call wins. The other flag
     * setters below are paired the same way.
     */
    public void setActive(boolean active) {
        this.IsActive = active;
    }

    public void setAvailableTestCount(int availableTestCount) {
        this.AvailableTestCount = availableTestCount;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.BgImageUrl = bgImageUrl;
    }

    public void setBookmarkedCard(int bookmarkedCard) {
        this.BookmarkedCard = bookmarkedCard;
    }

    public void setChaptSysId(int chaptSysId) {
        this.ChaptSysId = chaptSysId;
    }

    public void setDoneCards(int doneCards) {
        this.DoneCards = doneCards;
    }

    public void setDonePercentage(int donePercentage) {
        this.DonePercentage = donePercentage;
    }

    /**
     * setExpand is the only method in this class that changes isExpand; there is no setIsExpand.
     */
    public void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    public void setFaqAvailable(boolean faqAvailable) {
        this.IsFaqAvailable = faqAvailable;
    }

    public void setFlashCardAvailable(boolean flashCardAvailable) {
        this.IsFlashCardAvailable = flashCardAvailable;
    }

    public void setIconUrl(String iconUrl) {
        this.IconUrl = iconUrl;
    }

    public void setIntro(String intro) {
        this.Intro = intro;
    }

    public void setIsActive(boolean isActive) {
        this.IsActive = isActive;
    }

    public void setIsFaqAvailable(boolean isFaqAvailable) {
        this.IsFaqAvailable = isFaqAvailable;
    }

    public void setIsFlashCardAvailable(boolean isFlashCardAvailable) {
        this.IsFlashCardAvailable = isFlashCardAvailable;
    }

    public void setIsMarkForDel(boolean isMarkForDel) {
        this.IsMarkForDel = isMarkForDel;
    }

    public void setIsNotesAvailable(boolean isNotesAvailable) {
        this.IsNotesAvailable = isNotesAvailable;
    }

    public void setIsShortNotesAvailable(boolean isShortNotesAvailable) {
        this.IsShortNotesAvailable = isShortNotesAvailable;
    }

    public void setIsTestAvailable(boolean isTestAvailable) {
        this.IsTestAvailable = isTestAvailable;
    }

    public void setIsVideosAvailable(boolean isVideosAvailable) {
        this.IsVideosAvailable = isVideosAvailable;
    }

    public void setIsWordCloud(boolean isWordCloud) {
        this.IsWordCloud = isWordCloud;
    }

    public void setMarkForDel(boolean markForDel) {
        this.IsMarkForDel = markForDel;
    }

    public void setNotesAvailable(boolean notesAvailable) {
        this.IsNotesAvailable = notesAvailable;
    }

    public void setPaperSysId(int paperSysId) {
        this.PaperSysId = paperSysId;
    }

    public void setSeq(int seq) {
        this.Seq = seq;
    }

    public void setShortNotesAvailable(boolean shortNotesAvailable) {
        this.IsShortNotesAvailable = shortNotesAvailable;
    }

    public void setStudyTimeInMin(int studyTimeInMin) {
        this.StudyTimeInMin = studyTimeInMin;
    }

    public void setSubjSysId(int subjSysId) {
        this.SubjSysId = subjSysId;
    }

    public void setTestAvailable(boolean testAvailable) {
        this.IsTestAvailable = testAvailable;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setTopicCount(int topicCount) {
        this.TopicCount = topicCount;
    }

    public void setTotalCards(int totalCards) {
        this.TotalCards = totalCards;
    }

    public void setUnitSysId(int unitSysId) {
        this.UnitSysId = unitSysId;
    }

    public void setVideosAvailable(boolean videosAvailable) {
        this.IsVideosAvailable = videosAvailable;
    }

    public void setWordCloud(boolean wordCloud) {
        this.IsWordCloud = wordCloud;
    }
}
