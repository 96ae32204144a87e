/*
 * Holds one practice test result that Gson fills from JSON and Sugar ORM can persist as a row. Its
 * fields are prefixed m while their JSON keys drop the prefix, so GainScore is read into
 * mGainScore. The accessors pass values through unchanged.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class DashboardPracticeTestVo extends SugarRecord {

    /**
     * Scores and times are stored as received, with no check that mGainScore stays at or below
     * mMaxScore. A ratio must be computed by the caller: 15 of 20 in int division gives 0, while
     * 15 * 100 / 20 gives 75.
     */
    @SerializedName("GainScore")
    private int mGainScore;

    @SerializedName("MaxScore")
    private int mMaxScore;

    @SerializedName("MaxTime")
    private int mMaxTime;

    @SerializedName("TakenTime")
    private int mTakenTime;

    @SerializedName("TestDate")
    private String mTestDate;

    /**
     * mTestSysId is an int, unlike the long QuizSysId and userSysId, so a JSON id above the int
     * range fails to parse.
     */
    @SerializedName("TestSysId")
    private int mTestSysId;

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("Type")
    private int mType;

    public int getGainScore() {
        return this.mGainScore;
    }

    public int getMaxScore() {
        return this.mMaxScore;
    }

    public int getMaxTime() {
        return this.mMaxTime;
    }

    public int getTakenTime() {
        return this.mTakenTime;
    }

    public String getTestDate() {
        return this.mTestDate;
    }

    public int getTestSysId() {
        return this.mTestSysId;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public int getType() {
        return this.mType;
    }

    public void setGainScore(int gainScore) {
        this.mGainScore = gainScore;
    }

    public void setMaxScore(int maxScore) {
        this.mMaxScore = maxScore;
    }

    public void setMaxTime(int maxTime) {
        this.mMaxTime = maxTime;
    }

    public void setTakenTime(int takenTime) {
        this.mTakenTime = takenTime;
    }

    public void setTestDate(String testDate) {
        this.mTestDate = testDate;
    }

    public void setTestSysId(int testSysId) {
        this.mTestSysId = testSysId;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
