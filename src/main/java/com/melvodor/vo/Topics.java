/*
 * Describes one topic as parsed by Gson: the ids that tie it to paper, subject, unit, chapter and
 * parent topic, some ordering and timing numbers, text and date strings, and a set of boolean
 * flags for the kinds of material it offers. Every field maps to a JSON key with the same
 * capitalised name. Plain getters and setters reach the fields with no checks. Missing keys leave
 * ids and counts at 0, strings at null and flags at false.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class Topics {
	@SerializedName(value = "ChaptSysId")
	private int ChaptSysId;
	/**
	 * The percentage is a plain int with no range check, so a value outside 0 to 100 is kept as
	 * sent.
	 */
	@SerializedName(value = "CompletionPercentage")
	private int CompletionPercentage;
	/**
	 * Create and update dates stay as the raw strings from JSON; no date parsing happens here.
	 */
	@SerializedName(value = "CreateDate")
	private String CreateDate;
	@SerializedName(value = "Intro")
	private String Intro;
	/**
	 * The flags are exposed as getIsX and setIsX, so callers use getIsActive() rather than
	 * isActive().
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
	/**
	 * An absent ParentTopicSysId reads as 0, the same as an explicit 0, because the field is a
	 * primitive int.
	 */
	@SerializedName(value = "ParentTopicSysId")
	private int ParentTopicSysId;
	/**
	 * Seq is stored as sent; nothing in this class sorts by it, so any ordering is left to
	 * callers.
	 */
	@SerializedName(value = "Seq")
	private int Seq;
	/**
	 * Whole number read from "StudyTimeInMin", and 0 when that key is absent.
	 */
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
	 * The setters assign without "this." because each lower-case parameter differs from its
	 * capitalised field. Naming a parameter exactly like its field would shadow it and leave the
	 * field unchanged.
	 */
	public void setChaptSysId(int chaptSysId) {
		ChaptSysId = chaptSysId;
	}
	public void setCompletionPercentage(int completionPercentage) {
		CompletionPercentage = completionPercentage;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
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
