/*
 * Maps a JSON object of write-up progress through Gson: the annotations bind unprefixed keys such
 * as "DonePer" to the m-prefixed fields, and the accessors expose them under the unprefixed names.
 * The counts and the TopicsContentVo list are stored as given, with no check that they agree.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonWriteupVo {

	@SerializedName("BookMarkedWriteup")
	private int mBookMarkedWriteup;

	@SerializedName("ChapterSysId")
	private int mChapterSysId;

	@SerializedName("DonePer")
	private int mDonePer;

	@SerializedName("DoneWriteup")
	private int mDoneWriteup;

	@SerializedName("TopicSysId")
	private int mTopicSysId;

	@SerializedName("TotalWriteup")
	private int mTotalWriteup;

	@SerializedName("WriteUp")
	private List<TopicsContentVo> mWriteUp;

	public int getBookMarkedWriteup() {
		return mBookMarkedWriteup;
	}

	public int getChapterSysId() {
		return mChapterSysId;
	}

	public int getDonePer() {
		return mDonePer;
	}

	public int getDoneWriteup() {
		return mDoneWriteup;
	}

	public int getTopicSysId() {
		return mTopicSysId;
	}

	public int getTotalWriteup() {
		return mTotalWriteup;
	}

	public List<TopicsContentVo> getWriteUp() {
		return mWriteUp;
	}

	/**
	 * Each setter's parameter has the same name as its field, so the this. qualifier is what makes
	 * the assignment reach the field; without it the parameter would be assigned to itself.
	 */
	public void setBookMarkedWriteup(int mBookMarkedWriteup) {
		this.mBookMarkedWriteup = mBookMarkedWriteup;
	}

	public void setChapterSysId(int mChapterSysId) {
		this.mChapterSysId = mChapterSysId;
	}

	public void setDonePer(int mDonePer) {
		this.mDonePer = mDonePer;
	}

	public void setDoneWriteup(int mDoneWriteup) {
		this.mDoneWriteup = mDoneWriteup;
	}

	public void setTopicSysId(int mTopicSysId) {
		this.mTopicSysId = mTopicSysId;
	}

	public void setTotalWriteup(int mTotalWriteup) {
		this.mTotalWriteup = mTotalWriteup;
	}

	public void setWriteUp(List<TopicsContentVo> mWriteUp) {
		this.mWriteUp = mWriteUp;
	}

}
