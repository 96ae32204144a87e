/*
 * Holds one grammar chapter both as a Gson-parsed JSON object and as a Sugar ORM record, together
 * with its topic list and two view-state flags. The counters, flags and texts are read through
 * their @SerializedName keys and saved as table columns, while the Topics list is read from JSON
 * but kept out of the table by @Ignore. Each JSON boolean has two getters, getIsX and isX, and two
 * setters, setIsX and setX, all working on the one field. No method computes or checks a value;
 * each accessor only reads or writes a field.
 */
package com.melvodor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson and Sugar create instances through the implicit no-argument constructor; Sugar needs one
 * for the rows it loads, so keep it if another constructor is added.
 */
public class GrammarChapterVo extends SugarRecord {

    @SerializedName("AvailableTestCount")
    private int AvailableTestCount;
    @SerializedName("BgImageUrl")
    private String BgImageUrl;
    @SerializedName("BookmarkedCard")
    private int BookmarkedCard;
    @SerializedName("ChaptSysId")
    private int ChaptSysId;
    @SerializedName("DoneCards")
    private int DoneCards;
    /**
     * Stored apart from DoneCards and TotalCards and never recomputed: with 4 of 16 cards done it
     * shows 25 only if the JSON sent 25.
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
     * Nothing keeps this count equal to the size of topicsVoList; both are set on their own.
     */
    @SerializedName("TopicCount")
    private int TopicCount;
    @SerializedName("TotalCards")
    private int TotalCards;
    @SerializedName("UnitSysId")
    private int UnitSysId;

    @Ignore
    @SerializedName("Topics")
    private List<GrammarChapterTopicsVo> topicsVoList;

    private boolean isExpand;
    /**
     * Handled like isExpand, and set only through setTopicAvailable; it is not derived from
     * topicsVoList or TopicCount.
     */
    private boolean isTopicAvailable;

    public int getAvailableTestCount() {
        return AvailableTestCount;
    }

    public String getBgImageUrl() {
        return BgImageUrl;
    }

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

    /**
     * Returns the field's own list, not a copy, so a caller that changes it changes this chapter's
     * list.
     */
    public List<GrammarChapterTopicsVo> getTopicsVoList() {
        return topicsVoList;
    }

    public int getTotalCards() {
        return TotalCards;
    }

    public int getUnitSysId() {
        return UnitSysId;
    }

    /**
     * The isX getters return the same fields as the getIsX getters above, so either name gives the
     * same value.
     */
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

    public boolean isTopicAvailable() {
        return isTopicAvailable;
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

    public void setTopicAvailable(boolean topicAvailable) {
        isTopicAvailable = topicAvailable;
    }

    public void setTopicCount(int topicCount) {
        TopicCount = topicCount;
    }

    /**
     * Keeps the given reference as it is; passing null makes getTopicsVoList return null.
     */
    public void setTopicsVoList(List<GrammarChapterTopicsVo> topicsVoList) {
        this.topicsVoList = topicsVoList;
    }

    public void setTotalCards(int totalCards) {
        TotalCards = totalCards;
    }

    public void setUnitSysId(int unitSysId) {
        UnitSysId = unitSysId;
    }

    /**
     * Writes IsVideosAvailable, the same field as setIsVideosAvailable; setWordCloud below
     * likewise shares IsWordCloud with setIsWordCloud.
     */
    public void setVideosAvailable(boolean videosAvailable) {
        IsVideosAvailable = videosAvailable;
    }

    public void setWordCloud(boolean wordCloud) {
        IsWordCloud = wordCloud;
    }
}
