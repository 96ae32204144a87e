/*
 * Holds one content item of a topic as parsed by Gson: ids, document path and type, an HTML body
 * and several status values. It also holds one field not tied to a named key. Every field except
 * mExpanded carries a @SerializedName key. Gson would still match mExpanded by its own name, and
 * it otherwise stays false, so code can toggle it with setExpanded apart from the parsed data.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class TopicsContentVo  {

	/**
	 * Bookmark status is a boolean here, while DoneStatus and RevisionStatus are ints. SearchVo
	 * reads the same key name into a long, so each class fixes its own type.
	 */
	@SerializedName(value="BookmarkStatus")
	private boolean mBookmarkStatus;
	@SerializedName(value="ChapterSysId")
	private int mChapterSysId;
	@SerializedName(value="DocId")
	private int mDocId;
	@SerializedName(value="DocPath")
	private String mDocPath;
	@SerializedName(value="DocType")
	private String mDocType;
	@SerializedName(value="DoneStatus")
	private int mDoneStatus;
	/**
	 * There is no key annotation here; the flag starts false on each parsed object and changes
	 * only through setExpanded.
	 */
	private boolean mExpanded;
	@SerializedName(value="HtmlContent")
	private String mHtmlContent;
	@SerializedName(value="IsFlashCardAvailable")
	private boolean mIsFlashCardAvailable;
	@SerializedName(value="RevisionStatus")
	private int mRevisionStatus;
	@SerializedName(value="Seq")
	private int mSeq;
	@SerializedName(value="ShortInfo")
	private String mShortInfo;
	@SerializedName(value="Title")
	private String mTitle;
	@SerializedName(value="TopicSysId")
	private int mTopicSysId;
	@SerializedName(value="WriteUpSysId")
	private int mWriteUpSysId;
	
	
	public boolean getBookmarkStatus() {
		return mBookmarkStatus;
	}

	public int getChapterSysId() {
		return mChapterSysId;
	}

	public int getDocId() {
		return mDocId;
	}

	public String getDocPath() {
		return mDocPath;
	}

	public String getDocType() {
		return mDocType;
	}

	public int getDoneStatus() {
		return mDoneStatus;
	}

	public boolean getExpanded() {
		return mExpanded;
	}

	public String getHtmlContent() {
		return mHtmlContent;
	}

	public boolean getIsFlashCardAvailable() {
		return mIsFlashCardAvailable;
	}

	public int getRevisionStatus() {
		return mRevisionStatus;
	}

	public int getSeq() {
		return mSeq;
	}

	public String getShortInfo() {
		return mShortInfo;
	}

	public String getTitle() {
		return mTitle;
	}

	public int getTopicSysId() {
		return mTopicSysId;
	}

	public int getWriteUpSysId() {
		return mWriteUpSysId;
	}

	public void setBookmarkStatus(boolean bookmarkStatus) {
		this.mBookmarkStatus = bookmarkStatus;
	}

	public void setChapterSysId(int chapterSysId) {
		this.mChapterSysId = chapterSysId;
	}

	public void setDocId(int docId) {
		this.mDocId = docId;
	}

	public void setDocPath(String docPath) {
		this.mDocPath = docPath;
	}

	public void setDocType(String docType) {
		this.mDocType = docType;
	}

	public void setDoneStatus(int doneStatus) {
		this.mDoneStatus = doneStatus;
	}

	/**
	 * This changes only the in-memory object; nothing in this class writes the flag anywhere else.
	 */
	public void setExpanded(boolean expanded) {
		this.mExpanded = expanded;
	}

	public void setHtmlContent(String htmlContent) {
		this.mHtmlContent = htmlContent;
	}

	public void setIsFlashCardAvailable(boolean isFlashCardAvailable) {
		this.mIsFlashCardAvailable = isFlashCardAvailable;
	}

	public void setRevisionStatus(int revisionStatus) {
		this.mRevisionStatus = revisionStatus;
	}

	public void setSeq(int seq) {
		this.mSeq = seq;
	}

	public void setShortInfo(String shortInfo) {
		this.mShortInfo = shortInfo;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public void setTopicSysId(int topicSysId) {
		this.mTopicSysId = topicSysId;
	}

	public void setWriteUpSysId(int writeUpSysId) {
		this.mWriteUpSysId = writeUpSysId;
	}



	

}
