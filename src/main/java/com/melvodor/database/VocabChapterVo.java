/*
 * Describes one chapter entry, both as received in JSON and as cached by Sugar ORM: its ids, title
 * and image links, card, topic and test counts, progress figures, and flags for which kinds of
 * content it offers. Gson fills the fields from the keys in their annotations. Two fields carry no
 * annotation: a bookmarked card count and an expand flag. Every boolean except the expand flag has
 * two getter names and two setter names over the same field, so callers may use either spelling
 * and will see the same value.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson and SugarRecord use the implicit no-argument one.
 * Missing keys leave ints at 0, booleans at false and Strings at null.
 */
public class VocabChapterVo extends SugarRecord {
	
	/**
	 * Gson takes the JSON key from the annotation, not from the capitalised field name. Renaming a
	 * field therefore leaves parsing alone, but it may change the column SugarRecord maps it to.
	 */
	@SerializedName("Intro")
	private String Intro;
	
	/**
	 * With no annotation, Gson's default naming reads and writes this value under a key spelled
	 * exactly like the field. If the JSON omits it, it stays 0.
	 */
	private int BookmarkedCard;

	@SerializedName("BgImageUrl")
	private String BgImageUrl;

	/**
	 * The sequence number is only stored; nothing in this class sorts chapters by it.
	 */
	@SerializedName("Seq")
	private int Seq;

	@SerializedName("IsFlashCardAvailable")
	private boolean IsFlashCardAvailable;

	@SerializedName("DoneCards")
	private int DoneCards;

	/**
	 * This chapter id is separate from SugarRecord's own row id. Nothing here enforces uniqueness,
	 * so saving two new objects with the same value produces two rows.
	 */
	@SerializedName("ChaptSysId")
	private int ChaptSysId;

	@SerializedName("IsShortNotesAvailable")
	private boolean IsShortNotesAvailable;

	@SerializedName("AvailableTestCount")
	private int AvailableTestCount;

	@SerializedName("IsTestAvailable")
	private boolean IsTestAvailable;

	@SerializedName("TopicCount")
	private int TopicCount;

	@SerializedName("TotalCards")
	private int TotalCards;

	@SerializedName("Title")
	private String Title;

	@SerializedName("IsActive")
	private boolean IsActive;

	/**
	 * The paper, unit and subject ids are ints, so a JSON number outside int range cannot be held
	 * in these fields.
	 */
	@SerializedName("PaperSysId")
	private int PaperSysId;

	@SerializedName("IconUrl")
	private String IconUrl;

	@SerializedName("IsFaqAvailable")
	private boolean IsFaqAvailable;
	
	@SerializedName("IsVideosAvailable")
	private boolean IsVideosAvailable;
	

	/**
	 * This deletion flag is only stored. Nothing in this class removes the row or filters it out
	 * when the flag is true.
	 */
	@SerializedName("IsMarkForDel")
	private boolean IsMarkForDel;

	@SerializedName("UnitSysId")
	private int UnitSysId;

	@SerializedName("IsNotesAvailable")
	private boolean IsNotesAvailable;

	@SerializedName("IsWordCloud")
	private boolean IsWordCloud;

	@SerializedName("StudyTimeInMin")
	private int StudyTimeInMin;

	/**
	 * The percentage is never derived here. For example, DoneCards 5 and TotalCards 20 do not set
	 * it to 25; it keeps whatever was parsed or set, with no 0 to 100 check.
	 */
	@SerializedName("DonePercentage")
	private int DonePercentage;
	
	@SerializedName("SubjSysId")
	private int SubjSysId;
	
	
	/**
	 * This field has no annotation and no modifier that would exclude it, so under default
	 * settings it may also appear in JSON and be saved as a column. Only setExpand writes it.
	 */
	private boolean isExpand;
	

	/**
	 * None of these getters compute anything. Card counts, percentage and flags are all returned
	 * exactly as stored, so any consistency between them is the caller's concern.
	 */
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

	/**
	 * getIsActive and isActive return the same field. If that field is renamed, both methods must
	 * follow it, or the two names will disagree.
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

	/**
	 * The is-prefixed getters mirror the getIs-prefixed ones field for field, so either form works
	 * with any caller.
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

	public boolean isVideosAvailable() {

		return IsVideosAvailable;
	}

	public boolean isWordCloud() {

		return IsWordCloud;
	}

	/**
	 * setActive and setIsActive write the same field, so when both are called, the last call wins.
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
	 * The expand flag, like every other field, changes only in memory until save() is called.
	 */
	public void setExpand(boolean isExpand) {

		this.isExpand = isExpand;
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

	public void setVideosAvailable(boolean videosAvailable) {

		IsVideosAvailable = videosAvailable;
	}

	public void setWordCloud(boolean wordCloud) {

		IsWordCloud = wordCloud;
	}

}
