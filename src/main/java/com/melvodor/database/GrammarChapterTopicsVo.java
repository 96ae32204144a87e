/*
 * Holds one grammar topic both as a JSON object read by Gson and as a Sugar ORM table row. Gson
 * fills the private fields by reflection, matching each field to the key in its @SerializedName.
 * SugarRecord saves every field as a column, since none carries @Ignore, so a parsed object can be
 * saved without copying. The accessors only read or write fields and never derive, check or
 * convert a value. ChaptSysId uses the same key as the field of that name in GrammarChapterVo,
 * whose Topics list holds objects of this type.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and Sugar build instances through the implicit no-argument
 * one; Sugar needs such a constructor for rows it loads, so keep one if another is added.
 */
public class GrammarChapterTopicsVo extends SugarRecord {

    /**
     * Primitive ints stay 0 when the JSON omits the key or sends null, so here a 0 id cannot be
     * told apart from a missing one.
     */
    @SerializedName("ChaptSysId")
    private int ChaptSysId;
    /**
     * Stored as sent and never recomputed from DoneCards and TotalCards: with 3 of 12 cards done
     * this reads 25 only if the JSON said 25.
     */
    @SerializedName("CompletionPercentage")
    private int CompletionPercentage;
    /**
     * Dates stay raw strings in whatever format the JSON used; nothing parses them, so sorting
     * them as text depends on that format.
     */
    @SerializedName("CreateDate")
    private String CreateDate;
    @SerializedName("DoneCards")
    private int DoneCards;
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
    @SerializedName("LearningPoints")
    private String LearningPoints;
    @SerializedName("PaperSysId")
    private int PaperSysId;
    @SerializedName("ParentTopicSysId")
    private int ParentTopicSysId;
    @SerializedName("Seq")
    private int Seq;
    @SerializedName("StudyTimeInMin")
    private int StudyTimeInMin;
    @SerializedName("SubjSysId")
    private int SubjSysId;
    @SerializedName("Title")
    private String Title;
    /**
     * This is the server's key, not Sugar's row id; SugarRecord keeps its own id, so saving a
     * freshly parsed copy of a topic that is already stored adds a second row unless that id is
     * set.
     */
    @SerializedName("TopicSysId")
    private int TopicSysId;
    @SerializedName("TotalCards")
    private int TotalCards;
    @SerializedName("UnitSysId")
    private int UnitSysId;
    @SerializedName("UpdateDate")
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
     * Boolean getters use the getIsX form, which pairs each one by name with its setIsX setter.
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
     * Setters assign without validation, and null is accepted for the String fields.
     */
    public void setChaptSysId(int chaptSysId) {
        ChaptSysId = chaptSysId;
    }

    /**
     * No range check, so values below 0 or above 100 are kept as given.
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

    public void setLearningPoints(String learningPoints) {
        LearningPoints = learningPoints;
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

    public void setStudyTimeInMin(int studyTimeInMin) {
        StudyTimeInMin = studyTimeInMin;
    }

    public void setSubjSysId(int subjSysId) {
        SubjSysId = subjSysId;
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

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }
}
