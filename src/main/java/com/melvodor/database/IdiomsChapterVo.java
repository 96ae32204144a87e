/*
 * Holds one idioms chapter both as a Gson-parsed JSON object and as a Sugar ORM record. Its fields
 * and accessors match GrammarChapterVo's except that it has no Topics list and no isTopicAvailable
 * flag. No field carries @Ignore, so each one, including the isExpand view flag, becomes a table
 * column and is stored on save. Each JSON boolean has two getters, getIsX and isX, and two
 * setters, setIsX and setX, all working on the one field; no method computes or checks a value.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Gson and Sugar create instances through the implicit no-argument constructor; Sugar needs it for
 * rows it loads, so keep one if another constructor is added.
 */
public class IdiomsChapterVo extends SugarRecord {

    @SerializedName("AvailableTestCount")
    private int AvailableTestCount;
    @SerializedName("BgImageUrl")
    private String BgImageUrl;
    private int BookmarkedCard;
    @SerializedName("ChaptSysId")
    private int ChaptSysId;
    @SerializedName("DoneCards")
    private int DoneCards;
    /**
     * Stored apart from DoneCards and TotalCards, with no division here: 5 of 20 cards done shows
     * 25 only if the JSON sent 25.
     */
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
    @SerializedName("PaperSysId")
    private int PaperSysId;
    @SerializedName("Seq")
    private int Seq;
    @SerializedName("StudyTimeInMin")
    private int StudyTimeInMin;
    @SerializedName("SubjSysId")
    private int SubjSysId;
    @SerializedName("Title")
    private String Title;
    /**
     * The class holds no topic list, so this stored count is its only record of how many topics
     * the chapter has.
     */
    @SerializedName("TopicCount")
    private int TopicCount;
    @SerializedName("TotalCards")
    private int TotalCards;
    @SerializedName("UnitSysId")
    private int UnitSysId;

    /**
     * Gson matches it to a JSON key spelled isExpand, and Sugar saves it as a column like every
     * other field.
     */
    private boolean isExpand;

    public int getAvailableTestCount() {
        return AvailableTestCount;
    }

    public String getBgImageUrl() {
        return BgImageUrl;
    }

    /**
     * Returns 0 when the JSON had no BookmarkedCard key or a null value, since the field is a
     * primitive int.
     */
    public int getBookmarkedCard() {
        return BookmarkedCard;
    }

    public int getChaptSysId() {
        return ChaptSysId;
    }

    public int getDoneCards() {
        return DoneCards;
    }

    public int getDonePercentage() {
        return DonePercentage;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public String getIntro() {
        return Intro;
    }

    /**
     * getIsX and isX getters read the same fields, so either form gives the same value.
     */
    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIsFaqAvailable() {
        return IsFaqAvailable;
    }

    public boolean getIsFlashCardAvailable() {
        return IsFlashCardAvailable;
    }

    public boolean getIsMarkForDel() {
        return IsMarkForDel;
    }

    public boolean getIsNotesAvailable() {
        return IsNotesAvailable;
    }

    public boolean getIsShortNotesAvailable() {
        return IsShortNotesAvailable;
    }

    public boolean getIsTestAvailable() {
        return IsTestAvailable;
    }

    public boolean getIsVideosAvailable() {
        return IsVideosAvailable;
    }

    public boolean getIsWordCloud() {
        return IsWordCloud;
    }

    public int getPaperSysId() {
        return PaperSysId;
    }

    public int getSeq() {
        return Seq;
    }

    public int getStudyTimeInMin() {
        return StudyTimeInMin;
    }

    public int getSubjSysId() {
        return SubjSysId;
    }

    public String getTitle() {
        return Title;
    }

    public int getTopicCount() {
        return TopicCount;
    }

    public int getTotalCards() {
        return TotalCards;
    }

    public int getUnitSysId() {
        return UnitSysId;
    }

    public boolean isActive() {
        return IsActive;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isFaqAvailable() {
        return IsFaqAvailable;
    }

    public boolean isFlashCardAvailable() {
        return IsFlashCardAvailable;
    }

    public boolean isMarkForDel() {
        return IsMarkForDel;
    }

    public boolean isNotesAvailable() {
        return IsNotesAvailable;
    }

    public boolean isShortNotesAvailable() {
        return IsShortNotesAvailable;
    }

    public boolean isTestAvailable() {
        return IsTestAvailable;
    }

    public boolean isVideosAvailable() {
        return IsVideosAvailable;
    }

    public boolean isWordCloud() {
        return IsWordCloud;
    }

    /**
     * setActive and setIsActive both write IsActive; each JSON boolean below has the same pair of
     * setters.
     */
    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setAvailableTestCount(int availableTestCount) {
        AvailableTestCount = availableTestCount;
    }

    public void setBgImageUrl(String bgImageUrl) {
        BgImageUrl = bgImageUrl;
    }

    public void setBookmarkedCard(int bookmarkedCard) {
        BookmarkedCard = bookmarkedCard;
    }

    public void setChaptSysId(int chaptSysId) {
        ChaptSysId = chaptSysId;
    }

    public void setDoneCards(int doneCards) {
        DoneCards = doneCards;
    }

    public void setDonePercentage(int donePercentage) {
        DonePercentage = donePercentage;
    }

    /**
     * Changes only the object in memory; the stored column keeps its old value until the record is
     * saved again.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFaqAvailable(boolean faqAvailable) {
        IsFaqAvailable = faqAvailable;
    }

    public void setFlashCardAvailable(boolean flashCardAvailable) {
        IsFlashCardAvailable = flashCardAvailable;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIsFaqAvailable(boolean isFaqAvailable) {
        IsFaqAvailable = isFaqAvailable;
    }

    public void setIsFlashCardAvailable(boolean isFlashCardAvailable) {
        IsFlashCardAvailable = isFlashCardAvailable;
    }

    public void setIsMarkForDel(boolean isMarkForDel) {
        IsMarkForDel = isMarkForDel;
    }

    public void setIsNotesAvailable(boolean isNotesAvailable) {
        IsNotesAvailable = isNotesAvailable;
    }

    public void setIsShortNotesAvailable(boolean isShortNotesAvailable) {
        IsShortNotesAvailable = isShortNotesAvailable;
    }

    public void setIsTestAvailable(boolean isTestAvailable) {
        IsTestAvailable = isTestAvailable;
    }

    public void setIsVideosAvailable(boolean isVideosAvailable) {
        IsVideosAvailable = isVideosAvailable;
    }

    public void setIsWordCloud(boolean isWordCloud) {
        IsWordCloud = isWordCloud;
    }

    public void setMarkForDel(boolean markForDel) {
        IsMarkForDel = markForDel;
    }

    public void setNotesAvailable(boolean notesAvailable) {
        IsNotesAvailable = notesAvailable;
    }

    public void setPaperSysId(int paperSysId) {
        PaperSysId = paperSysId;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setShortNotesAvailable(boolean shortNotesAvailable) {
        IsShortNotesAvailable = shortNotesAvailable;
    }

    public void setStudyTimeInMin(int studyTimeInMin) {
        StudyTimeInMin = studyTimeInMin;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
    }

    public void setTestAvailable(boolean testAvailable) {
        IsTestAvailable = testAvailable;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTopicCount(int topicCount) {
        TopicCount = topicCount;
    }

    public void setTotalCards(int totalCards) {
        TotalCards = totalCards;
    }

    public void setUnitSysId(int unitSysId) {
        UnitSysId = unitSysId;
    }

    /**
     * Writes the same field as setIsVideosAvailable; setWordCloud below likewise shares
     * IsWordCloud with setIsWordCloud.
     */
    public void setVideosAvailable(boolean videosAvailable) {
        IsVideosAvailable = videosAvailable;
    }

    public void setWordCloud(boolean wordCloud) {
        IsWordCloud = wordCloud;
    }
}
