/*
 * Carries one timeline entry that groups several sets of fields: card text, rating and like
 * status, goal item counts and dates, revision counts, and score, question and time values. Gson
 * fills the fields by their annotated JSON keys, and as a SugarRecord subclass an instance can be
 * saved to and loaded from its table. This class does not decide which set of fields is meaningful
 * for a given entry. Sets the payload leaves out stay at 0 or null after parsing.
 */
package com.melvodor.database;

import com.orm.SugarRecord;

public class UserTimeLineVo extends SugarRecord
{
    @com.google.gson.annotations.SerializedName("TimelineSysId")
    private long mTimelineSysId;

    @com.google.gson.annotations.SerializedName("ChapterSysId")
    private long mChapterSysId;

    @com.google.gson.annotations.SerializedName("ResId")
    private long mResId;

    @com.google.gson.annotations.SerializedName("Title")
    private String mTitle;

    /**
     * Rating, like-status and bookmark values are plain ints with no mapping to named constants
     * here. Their meaning lives entirely with the code that writes and reads them.
     */
    @com.google.gson.annotations.SerializedName("CardRating")
    private int mCardRating;

    @com.google.gson.annotations.SerializedName("CardLikeStatus")
    private int mCardLikeStatus;

    /**
     * Front and back text are stored verbatim as strings. No length limit or formatting is applied
     * before they reach the table.
     */
    @com.google.gson.annotations.SerializedName("CardFront")
    private String mCardFront;

    @com.google.gson.annotations.SerializedName("CardBack")
    private String mCardBack;

    @com.google.gson.annotations.SerializedName("BookMarkStatus")
    private int mBookMarkStatus;

    @com.google.gson.annotations.SerializedName("ResType")
    private int mResType;

    @com.google.gson.annotations.SerializedName("ResSubType")
    private int mResSubType;

    @com.google.gson.annotations.SerializedName("CardTitle")
    private String mCardTitle;

    @com.google.gson.annotations.SerializedName("CorrectAns")
    private int mCorrectAns;

    /**
     * Per the existing comments, this pair counts reviews: GoalDoneItem out of GoalTotalItem, so a
     * goal of 10 with 4 done holds 4 and 10. Any progress ratio is computed by the caller, which
     * has to handle a total of 0.
     */
    @com.google.gson.annotations.SerializedName("GoalTotalItem") // Total Reviews In a Goal
    private int mGoalTotalItem;

    @com.google.gson.annotations.SerializedName("GoalDoneItem") // Total Reviews In a Goal done
    private int mGoalDoneItem;

    /**
     * Goal and creation dates arrive and stay as strings. Nothing here parses or compares them, so
     * their format is whatever the payload uses.
     */
    @com.google.gson.annotations.SerializedName("GoalComplitionDate")
    private String mGoalComplitionDate;

    @com.google.gson.annotations.SerializedName("GoalEndDate")
    private String mGoalEndDate;

    @com.google.gson.annotations.SerializedName("CardResType")
    private int mCardResType;

    @com.google.gson.annotations.SerializedName("Complexity")
    private int mComplexity;

    @com.google.gson.annotations.SerializedName("TimeTaken")
    private int mTimeTaken;

    @com.google.gson.annotations.SerializedName("CreateDateStr")
    private String mCreateDateStr;

    @com.google.gson.annotations.SerializedName("DoneRevisionCount") // Total Rivisions Got Done
    private int mDoneRevisionCount;

    @com.google.gson.annotations.SerializedName("BookmarkRevisionCount")
    private int mBookmarkRevisionCount;

    /**
     * The JSON key is spelled differently from the field name. Only the key decides which entry
     * Gson reads into mChapterTitle.
     */
    @com.google.gson.annotations.SerializedName("ChpaterTitle") // Chapter Title
    private String mChapterTitle;

    @com.google.gson.annotations.SerializedName("Wins")
    private int mWins;

    /**
     * TestScore and MaxScore are separate ints. A percentage, such as 7 of 10 giving 70, is worked
     * out by the caller, which needs MaxScore above 0.
     */
    @com.google.gson.annotations.SerializedName("TestScore")
    private int mTestScore;

    @com.google.gson.annotations.SerializedName("MaxScore")
    private int mMaxScore;

    /**
     * QuesCount, QuesAttempts and DoneStatus are independent, and nothing checks that attempts
     * stay within the question count.
     */
    @com.google.gson.annotations.SerializedName("QuesCount")
    private int mQuesCount;

    @com.google.gson.annotations.SerializedName("DoneStatus")
    private int mDoneStatus;

    @com.google.gson.annotations.SerializedName("QuesAttempts")
    private int mQuesAttempts;

    /**
     * TimeGiven sits beside TimeTaken with no unit stated in this class. Any comparison between
     * them assumes the payload uses the same unit for both.
     */
    @com.google.gson.annotations.SerializedName("TimeGiven")
    private int mTimeGiven;

    /**
     * Each setter overwrites a single field without touching the others or saving the record. A
     * change reaches the table only when SugarRecord's save is called.
     */
    public int getQuesCount() {
        return mQuesCount;
    }

    public void setQuesCount(int quesCount) {
        mQuesCount = quesCount;
    }

    public int getDoneStatus() {
        return mDoneStatus;
    }

    public void setDoneStatus(int doneStatus) {
        mDoneStatus = doneStatus;
    }

    public int getBookmarkRevisionCount() {
        return mBookmarkRevisionCount;
    }

    public void setBookmarkRevisionCount(int bookmarkRevisionCount) {
        mBookmarkRevisionCount = bookmarkRevisionCount;
    }

    public long getTimelineSysId() {
        return mTimelineSysId;
    }

    public void setTimelineSysId(long timelineSysId) {
        mTimelineSysId = timelineSysId;
    }

    public String getCreateDateStr() {
        return mCreateDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        mCreateDateStr = createDateStr;
    }

    public long getChapterSysId() {
        return mChapterSysId;
    }

    public void setChapterSysId(long chapterSysId) {
        mChapterSysId = chapterSysId;
    }

    public long getResId() {
        return mResId;
    }

    public void setResId(long resId) {
        mResId = resId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getCardRating() {
        return mCardRating;
    }

    public void setCardRating(int cardRating) {
        mCardRating = cardRating;
    }

    public int getCardLikeStatus() {
        return mCardLikeStatus;
    }

    public void setCardLikeStatus(int cardLikeStatus) {
        mCardLikeStatus = cardLikeStatus;
    }

    public String getCardFront() {
        return mCardFront;
    }

    public void setCardFront(String cardFront) {
        mCardFront = cardFront;
    }

    public String getCardBack() {
        return mCardBack;
    }

    public void setCardBack(String cardBack) {
        mCardBack = cardBack;
    }

    public int getBookMarkStatus() {
        return mBookMarkStatus;
    }

    public void setBookMarkStatus(int bookMarkStatus) {
        mBookMarkStatus = bookMarkStatus;
    }

    public int getResType() {
        return mResType;
    }

    public void setResType(int resType) {
        mResType = resType;
    }

    public int getResSubType() {
        return mResSubType;
    }

    public void setResSubType(int resSubType) {
        mResSubType = resSubType;
    }

    public String getCardTitle() {
        return mCardTitle;
    }

    public void setCardTitle(String cardTitle) {
        mCardTitle = cardTitle;
    }

    public int getCorrectAns() {
        return mCorrectAns;
    }

    public void setCorrectAns(int correctAns) {
        mCorrectAns = correctAns;
    }

    public int getGoalTotalItem() {
        return mGoalTotalItem;
    }

    public void setGoalTotalItem(int goalTotalItem) {
        mGoalTotalItem = goalTotalItem;
    }

    public int getGoalDoneItem() {
        return mGoalDoneItem;
    }

    public void setGoalDoneItem(int goalDoneItem) {
        mGoalDoneItem = goalDoneItem;
    }

    public String getGoalComplitionDate() {
        return mGoalComplitionDate;
    }

    public void setGoalComplitionDate(String goalComplitionDate) {
        mGoalComplitionDate = goalComplitionDate;
    }

    public String getGoalEndDate() {
        return mGoalEndDate;
    }

    public void setGoalEndDate(String goalEndDate) {
        mGoalEndDate = goalEndDate;
    }

    public int getCardResType() {
        return mCardResType;
    }

    public void setCardResType(int cardResType) {
        mCardResType = cardResType;
    }

    public int getComplexity() {
        return mComplexity;
    }

    public void setComplexity(int complexity) {
        mComplexity = complexity;
    }

    public int getTimeTaken() {
        return mTimeTaken;
    }

    public void setTimeTaken(int timeTaken) {
        mTimeTaken = timeTaken;
    }

    public int getDoneRevisionCount() {
        return mDoneRevisionCount;
    }

    public void setDoneRevisionCount(int doneRevisionCount) {
        mDoneRevisionCount = doneRevisionCount;
    }

    public String getChapterTitle() {
        return mChapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        mChapterTitle = chapterTitle;
    }

    public int getWins() {
        return mWins;
    }

    public void setWins(int wins) {
        mWins = wins;
    }

    public int getTestScore() {
        return mTestScore;
    }

    public void setTestScore(int testScore) {
        mTestScore = testScore;
    }

    public int getMaxScore() {
        return mMaxScore;
    }

    public void setMaxScore(int maxScore) {
        mMaxScore = maxScore;
    }

    public int getQuesAttempts() {
        return mQuesAttempts;
    }

    public void setQuesAttempts(int quesAttempts) {
        mQuesAttempts = quesAttempts;
    }

    public int getTimeGiven() {
        return mTimeGiven;
    }

    public void setTimeGiven(int timeGiven) {
        mTimeGiven = timeGiven;
    }
}
