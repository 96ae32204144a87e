package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Field names in this class start with a capital letter, while the accessors use lower camel case.
 * The annotations alone decide the JSON keys.
 */
public class SelectedGoalTopicsVo extends SugarRecord {

	@SerializedName(value="ChaptSysId")
	private int ChaptSysId;
	/**
	 * CompletionPercentage is taken as sent. It is neither clamped to 0–100 nor recomputed from
	 * DoneCards and TotalCards, so the three values can disagree.
	 */
	@SerializedName(value="CompletionPercentage")
	private int CompletionPercentage;
	@SerializedName(value="CreateDate")
	private String CreateDate;
	@SerializedName(value="DoneCards")
	private int DoneCards;
	@SerializedName(value="Intro")
	private String Intro;
	/**
	 * Boolean accessors here are named getIs…, not is…, so bean tools see properties such as
	 * "isActive". Any boolean key missing from the JSON leaves its field false.
	 */
	@SerializedName(value="IsActive")
	private boolean IsActive;
	@SerializedName(value="IsFaqAvailable")
	private boolean IsFaqAvailable;
	@SerializedName(value="IsFlashCardAvailable")
	private boolean IsFlashCardAvailable;
	@SerializedName(value="IsMarkForDel")
	private boolean IsMarkForDel;
	@SerializedName(value="IsNotesAvailable")
	private boolean IsNotesAvailable;
	@SerializedName(value="IsShortNotesAvailable")
	private boolean IsShortNotesAvailable;
	@SerializedName(value="IsTestAvailable")
	private boolean IsTestAvailable;
	@SerializedName(value="IsVideosAvailable")
	private boolean IsVideosAvailable;
	@SerializedName(value="IsWordCloud")
	private boolean IsWordCloud;
	@SerializedName(value="LearningPoints")
	private String LearningPoints;
	/**
	 * The SysId fields are int. A JSON value above 2147483647 or with a fraction makes parsing
	 * fail instead of being truncated.
	 */
	@SerializedName(value="PaperSysId")
	private int PaperSysId;
	@SerializedName(value="ParentTopicSysId")
	private int ParentTopicSysId;
	@SerializedName(value="Seq")
	private int Seq;
	/**
	 * StudyTimeInMin holds whole minutes. A value such as 12.5 makes Gson throw rather than round.
	 */
	@SerializedName(value="StudyTimeInMin")
	private int StudyTimeInMin;
	@SerializedName(value="SubjSysId")
	private int SubjSysId;
	@SerializedName(value="Title")
	private String Title;
	@SerializedName(value="TopicSysId")
	private int TopicSysId;
	@SerializedName(value="TotalCards")
	private int TotalCards;
	@SerializedName(value="UnitSysId")
	private int UnitSysId;
	/**
	 * CreateDate and UpdateDate are raw strings with no format check in this class.
	 */
	@SerializedName(value="UpdateDate")
	private String UpdateDate;

	/**
	 * @return the chaptSysId
	 */
	public int getChaptSysId() {
		return ChaptSysId;
	}

	/**
	 * @return the completionPercentage
	 */
	public int getCompletionPercentage() {
		return CompletionPercentage;
	}

	/**
	 * @return the createDate
	 */
	public String getCreateDate() {
		return CreateDate;
	}

	/**
	 * @return the doneCards
	 */
	public int getDoneCards() {
		return DoneCards;
	}

	/**
	 * @return the intro
	 */
	public String getIntro() {
		return Intro;
	}

	/**
	 * @return the isActive
	 */
	public boolean getIsActive() {
		return IsActive;
	}

	/**
	 * @return the isFaqAvailable
	 */
	public boolean getIsFaqAvailable() {
		return IsFaqAvailable;
	}

	/**
	 * @return the isFlashCardAvailable
	 */
	public boolean getIsFlashCardAvailable() {
		return IsFlashCardAvailable;
	}

	/**
	 * @return the isMarkForDel
	 */
	public boolean getIsMarkForDel() {
		return IsMarkForDel;
	}

	/**
	 * @return the isNotesAvailable
	 */
	public boolean getIsNotesAvailable() {
		return IsNotesAvailable;
	}

	/**
	 * @return the isShortNotesAvailable
	 */
	public boolean getIsShortNotesAvailable() {
		return IsShortNotesAvailable;
	}

	/**
	 * @return the isTestAvailable
	 */
	public boolean getIsTestAvailable() {
		return IsTestAvailable;
	}

	/**
	 * @return the isVideosAvailable
	 */
	public boolean getIsVideosAvailable() {
		return IsVideosAvailable;
	}

	/**
	 * @return the isWordCloud
	 */
	public boolean getIsWordCloud() {
		return IsWordCloud;
	}

	/**
	 * @return the learningPoints
	 */
	public String getLearningPoints() {
		return LearningPoints;
	}

	/**
	 * @return the paperSysId
	 */
	public int getPaperSysId() {
		return PaperSysId;
	}

	/**
	 * @return the parentTopicSysId
	 */
	public int getParentTopicSysId() {
		return ParentTopicSysId;
	}

	/**
	 * @return the seq
	 */
	public int getSeq() {
		return Seq;
	}

	/**
	 * @return the studyTimeInMin
	 */
	public int getStudyTimeInMin() {
		return StudyTimeInMin;
	}

	/**
	 * @return the subjSysId
	 */
	public int getSubjSysId() {
		return SubjSysId;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return Title;
	}

	/**
	 * @return the topicSysId
	 */
	public int getTopicSysId() {
		return TopicSysId;
	}

	/**
	 * @return the totalCards
	 */
	public int getTotalCards() {
		return TotalCards;
	}

	/**
	 * @return the unitSysId
	 */
	public int getUnitSysId() {
		return UnitSysId;
	}

	/**
	 * @return the updateDate
	 */
	public String getUpdateDate() {
		return UpdateDate;
	}

	/**
	 * @param chaptSysId the chaptSysId to set
	 */
	public void setChaptSysId(int chaptSysId) {
		// The bare assignment reaches the field only because the capitalised field name differs
		// from the lowercase parameter. If the field is renamed to lowercase, each setter needs
		// "this." or it will just assign the parameter to itself.
		ChaptSysId = chaptSysId;
	}

	/**
	 * @param completionPercentage the completionPercentage to set
	 */
	public void setCompletionPercentage(int completionPercentage) {
		CompletionPercentage = completionPercentage;
	}

	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	/**
	 * @param doneCards the doneCards to set
	 */
	public void setDoneCards(int doneCards) {
		DoneCards = doneCards;
	}

	/**
	 * @param intro the intro to set
	 */
	public void setIntro(String intro) {
		Intro = intro;
	}

	/**
	 * @param isActive the isActive to set
	 */
	public void setIsActive(boolean isActive) {
		IsActive = isActive;
	}

	/**
	 * @param isFaqAvailable the isFaqAvailable to set
	 */
	public void setIsFaqAvailable(boolean isFaqAvailable) {
		IsFaqAvailable = isFaqAvailable;
	}

	/**
	 * @param isFlashCardAvailable the isFlashCardAvailable to set
	 */
	public void setIsFlashCardAvailable(boolean isFlashCardAvailable) {
		IsFlashCardAvailable = isFlashCardAvailable;
	}

	/**
	 * @param isMarkForDel the isMarkForDel to set
	 */
	public void setIsMarkForDel(boolean isMarkForDel) {
		IsMarkForDel = isMarkForDel;
	}

	/**
	 * @param isNotesAvailable the isNotesAvailable to set
	 */
	public void setIsNotesAvailable(boolean isNotesAvailable) {
		IsNotesAvailable = isNotesAvailable;
	}

	/**
	 * @param isShortNotesAvailable the isShortNotesAvailable to set
	 */
	public void setIsShortNotesAvailable(boolean isShortNotesAvailable) {
		IsShortNotesAvailable = isShortNotesAvailable;
	}

	/**
	 * @param isTestAvailable the isTestAvailable to set
	 */
	public void setIsTestAvailable(boolean isTestAvailable) {
		IsTestAvailable = isTestAvailable;
	}

	/**
	 * @param isVideosAvailable the isVideosAvailable to set
	 */
	public void setIsVideosAvailable(boolean isVideosAvailable) {
		IsVideosAvailable = isVideosAvailable;
	}

	/**
	 * @param isWordCloud the isWordCloud to set
	 */
	public void setIsWordCloud(boolean isWordCloud) {
		IsWordCloud = isWordCloud;
	}

	/**
	 * @param learningPoints the learningPoints to set
	 */
	public void setLearningPoints(String learningPoints) {
		LearningPoints = learningPoints;
	}

	/**
	 * @param paperSysId the paperSysId to set
	 */
	public void setPaperSysId(int paperSysId) {
		PaperSysId = paperSysId;
	}

	/**
	 * @param parentTopicSysId the parentTopicSysId to set
	 */
	public void setParentTopicSysId(int parentTopicSysId) {
		ParentTopicSysId = parentTopicSysId;
	}

	/**
	 * @param seq the seq to set
	 */
	public void setSeq(int seq) {
		Seq = seq;
	}

	/**
	 * @param studyTimeInMin the studyTimeInMin to set
	 */
	public void setStudyTimeInMin(int studyTimeInMin) {
		StudyTimeInMin = studyTimeInMin;
	}

	/**
	 * @param subjSysId the subjSysId to set
	 */
	public void setSubjSysId(int subjSysId) {
		SubjSysId = subjSysId;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		Title = title;
	}

	/**
	 * @param topicSysId the topicSysId to set
	 */
	public void setTopicSysId(int topicSysId) {
		TopicSysId = topicSysId;
	}

	/**
	 * @param totalCards the totalCards to set
	 */
	public void setTotalCards(int totalCards) {
		TotalCards = totalCards;
	}

	/**
	 * @param unitSysId the unitSysId to set
	 */
	public void setUnitSysId(int unitSysId) {
		UnitSysId = unitSysId;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(String updateDate) {
		UpdateDate = updateDate;
	}
}
