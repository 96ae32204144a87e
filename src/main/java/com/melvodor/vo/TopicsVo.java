/*
 * Holds one topic record as read from JSON by Gson. Each private field carries a @SerializedName
 * key, and Gson fills the fields by reflection, not through the setters, so the accessors serve
 * only the app's own code. The record holds ids tying the topic to a subject, paper, unit, chapter
 * and parent topic, text for the title, intro and learning points, counters, a sequence value,
 * date strings and nine boolean availability flags. No method checks or derives anything: each
 * accessor reads or writes one field, and each flag has two getters and two setters that share
 * that field.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class TopicsVo {

    /**
     * A key missing from the JSON leaves an int field at 0, a boolean at false and a String at
     * null, so an id of 0 here cannot be told apart from an absent id.
     */
    @SerializedName(value = "ChaptSysId")
    private int ChaptSysId;

    /**
     * Taken as the server sends it; nothing in this class computes it from DoneCards and
     * TotalCards or limits it to 0 to 100.
     */
    @SerializedName(value = "CompletionPercentage")
    private int CompletionPercentage;

    /**
     * Kept as a raw string with no date parsing here, so callers that compare or format dates must
     * parse it themselves.
     */
    @SerializedName(value = "CreateDate")
    private String CreateDate;

    @SerializedName(value = "DoneCards")
    private int DoneCards;

    @SerializedName(value = "Intro")
    private String Intro;

    /**
     * As with every field here, the key equals the field name, so Gson would map it even without
     * the annotation; the annotation keeps the key fixed if the field is renamed or a naming
     * policy is set.
     */
    @SerializedName(value = "IsActive")
    private boolean IsActive;

    @SerializedName(value = "IsFaqAvailable")
    private boolean IsFaqAvailable;

    @SerializedName(value = "IsFlashCardAvailable")
    private boolean IsFlashCardAvailable;

    @SerializedName(value = "IsMarkForDel")
    private boolean IsMarkForDel;

    @SerializedName(value = "IsNotesAvailable")
    private boolean IsNotesAvailable;

    @SerializedName(value = "IsShortNotesAvailable")
    private boolean IsShortNotesAvailable;

    @SerializedName(value = "IsTestAvailable")
    private boolean IsTestAvailable;

    @SerializedName(value = "IsVideosAvailable")
    private boolean IsVideosAvailable;

    @SerializedName(value = "IsWordCloud")
    private boolean IsWordCloud;

    @SerializedName(value = "LearningPoints")
    private String LearningPoints;

    @SerializedName(value = "PaperSysId")
    private int PaperSysId;

    @SerializedName(value = "ParentTopicSysId")
    private int ParentTopicSysId;

    /**
     * Gson stores the number as given; the class does not sort topics by it or check it for gaps
     * or duplicates.
     */
    @SerializedName(value = "Seq")
    private int Seq;

    @SerializedName(value = "StudyTimeInMin")
    private int StudyTimeInMin;

    @SerializedName(value = "SubjSysId")
    private int SubjSysId;

    @SerializedName(value = "Title")
    private String Title;

    @SerializedName(value = "TopicSysId")
    private int TopicSysId;

    @SerializedName(value = "TotalCards")
    private int TotalCards;

    @SerializedName(value = "UnitSysId")
    private int UnitSysId;

    @SerializedName(value = "UpdateDate")
    private String UpdateDate;

    public int getChaptSysId() {
        return ChaptSysId;
    }

    public int getCompletionPercentage() {
        return CompletionPercentage;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getDoneCards() {
        return DoneCards;
    }

    public String getIntro() {
        return Intro;
    }

    /**
     * getIsActive and isActive both return IsActive, so callers may use either; the same pairing
     * holds for every other boolean flag below.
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

    public String getLearningPoints() {
        return LearningPoints;
    }

    public int getPaperSysId() {
        return PaperSysId;
    }

    public int getParentTopicSysId() {
        return ParentTopicSysId;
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

    public int getTopicSysId() {
        return TopicSysId;
    }

    public int getTotalCards() {
        return TotalCards;
    }

    public int getUnitSysId() {
        return UnitSysId;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    /**
     * Second getter for IsActive, in the is-prefix style; it returns the same value as
     * getIsActive.
     */
    public boolean isActive() {
        return IsActive;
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
     * setActive and setIsActive both write IsActive, so whichever runs last wins; each flag
     * further down also has one setter of each style.
     */
    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setChaptSysId(int chaptSysId) {
        ChaptSysId = chaptSysId;
    }

    /**
     * No range check: any int is stored, including negative values or values above 100.
     */
    public void setCompletionPercentage(int completionPercentage) {
        CompletionPercentage = completionPercentage;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setDoneCards(int doneCards) {
        DoneCards = doneCards;
    }

    public void setFaqAvailable(boolean faqAvailable) {
        IsFaqAvailable = faqAvailable;
    }

    public void setFlashCardAvailable(boolean flashCardAvailable) {
        IsFlashCardAvailable = flashCardAvailable;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    /**
     * Writes the same field as setActive, so a value set here is what both getIsActive and
     * isActive return next.
     */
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

    public void setLearningPoints(String learningPoints) {
        LearningPoints = learningPoints;
    }

    /**
     * Pairs with setIsMarkForDel; both write IsMarkForDel.
     */
    public void setMarkForDel(boolean markForDel) {
        IsMarkForDel = markForDel;
    }

    public void setNotesAvailable(boolean notesAvailable) {
        IsNotesAvailable = notesAvailable;
    }

    public void setPaperSysId(int paperSysId) {
        PaperSysId = paperSysId;
    }

    public void setParentTopicSysId(int parentTopicSysId) {
        ParentTopicSysId = parentTopicSysId;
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

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public void setTotalCards(int totalCards) {
        TotalCards = totalCards;
    }

    public void setUnitSysId(int unitSysId) {
        UnitSysId = unitSysId;
    }

    /**
     * Stored as given, with no check that it falls after CreateDate.
     */
    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public void setVideosAvailable(boolean videosAvailable) {
        IsVideosAvailable = videosAvailable;
    }

    public void setWordCloud(boolean wordCloud) {
        IsWordCloud = wordCloud;
    }
}
