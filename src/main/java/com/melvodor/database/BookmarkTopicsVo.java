/*
 * Describes one bookmarked topic by its place in a subject, paper, unit, chapter and topic chain,
 * plus writeup and title text for display. The Gson annotations fill it from JSON, and SugarRecord
 * saves it as a row. The getters and setters copy values with no checks, so an id of 0 or a null
 * title means the key was absent from the payload or never set.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class BookmarkTopicsVo extends SugarRecord {

    /**
     * The five ids from SubjSysId down to TopicSysId are plain ints with no link between them
     * here, so keeping them consistent, for example a topic that really sits in the stated
     * chapter, is left to whoever fills the object.
     */
    @SerializedName(value = "SubjSysId")
    private int mSubjSysId;

    @SerializedName(value = "PaperSysId")
    private int mPaperSysId;

    @SerializedName(value = "UnitSysId")
    private int mUnitSysId;

    @SerializedName(value = "ChaptSysId")
    private int mChaptSysId;

    @SerializedName(value = "TopicSysId")
    private int mTopicSysId;

    /**
     * Kept as a raw int, and this class defines no allowed values for it.
     */
    @SerializedName(value = "DoneStatus")
    private int mDoneStatus;

    @SerializedName(value = "Title")
    private String mTitle;

    @SerializedName(value = "TopicTitle")
    private String mTopicTitle;

    @SerializedName(value = "ChapterTitle")
    private String mChapterTitle;

    @SerializedName(value = "Seq")
    private int mSeq;

    @SerializedName(value = "WriteupSysId")
    private int mWriteupSysId;

    @SerializedName(value = "WriteUpTitle")
    private String mWriteUpTitle;

    /**
     * Sugar ORM builds objects read back from the database through this no-arg constructor, so it
     * must stay even if other constructors are added.
     */
    public BookmarkTopicsVo() {}

    public int getChaptSysId() {
        return mChaptSysId;
    }

    public String getChapterTitle() {
        return mChapterTitle;
    }

    public int getDoneStatus() {
        return mDoneStatus;
    }

    public int getPaperSysId() {
        return mPaperSysId;
    }

    public int getSeq() {
        return mSeq;
    }

    public int getSubjSysId() {
        return mSubjSysId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTopicSysId() {
        return mTopicSysId;
    }

    public String getTopicTitle() {
        return mTopicTitle;
    }

    public int getUnitSysId() {
        return mUnitSysId;
    }

    public String getWriteUpTitle() {
        return mWriteUpTitle;
    }

    public int getWriteupSysId() {
        return mWriteupSysId;
    }

    public void setChaptSysId(int mChaptSysId) {
        this.mChaptSysId = mChaptSysId;
    }

    public void setChapterTitle(String mChapterTitle) {
        this.mChapterTitle = mChapterTitle;
    }

    public void setDoneStatus(int mDoneStatus) {
        this.mDoneStatus = mDoneStatus;
    }

    public void setPaperSysId(int mPaperSysId) {
        this.mPaperSysId = mPaperSysId;
    }

    public void setSeq(int mSeq) {
        this.mSeq = mSeq;
    }

    public void setSubjSysId(int mSubjSysId) {
        this.mSubjSysId = mSubjSysId;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setTopicSysId(int mTopicSysId) {
        this.mTopicSysId = mTopicSysId;
    }

    public void setTopicTitle(String mTopicTitle) {
        this.mTopicTitle = mTopicTitle;
    }

    public void setUnitSysId(int mUnitSysId) {
        this.mUnitSysId = mUnitSysId;
    }

    public void setWriteUpTitle(String mWriteUpTitle) {
        this.mWriteUpTitle = mWriteUpTitle;
    }

    public void setWriteupSysId(int mWriteupSysId) {
        this.mWriteupSysId = mWriteupSysId;
    }
}
