/*
 * Holds a test performance summary: two badge counts, three string data fields each paired with an
 * integer index, a type value, a total test count with three further counts keyed _A, _B and _I,
 * an overall index and a title. Gson fills each field from the JSON key in its annotation, and
 * extending SugarRecord lets the same object be saved as a table row. Every accessor reads or
 * writes exactly one field, with no checks or conversion.
 */
package com.melvodor.database;

import com.orm.SugarRecord;

public class UserTestPerformanceVo extends SugarRecord
{
   /**
    * The m prefix exists only in Java and the annotation keys carry no prefix. JSON keys stay as
    * written, while Sugar builds column names from the prefixed field names.
    */
   @com.google.gson.annotations.SerializedName("Badges_G")
   private int mBadges_G;

    /**
     * The Data_ fields are kept as raw strings. Nothing here parses them, so any structure inside
     * them is left to the code that reads them.
     */
    @com.google.gson.annotations.SerializedName("Data_Marks")
   private String mData_Marks;

    @com.google.gson.annotations.SerializedName("MarksIndex")
   private int mMarksIndex;

    @com.google.gson.annotations.SerializedName("Badges_S")
    private int mBadges_S;

    @com.google.gson.annotations.SerializedName("Data_Since")
   private String mData_Since;

    @com.google.gson.annotations.SerializedName("Since_Index")
    private int mSince_Index;

    @com.google.gson.annotations.SerializedName("Data_Speed")
    private String mData_Speed;

    @com.google.gson.annotations.SerializedName("Speed_Index")
    private int mSpeed_Index;

    /**
     * EntaType is a bare int with no range check, so any value the payload sends is kept as is.
     */
    @com.google.gson.annotations.SerializedName("EntaType")
    private int mEntaType;

    /**
     * The total and the _A, _B and _I counts are independent fields. Nothing here keeps the total
     * equal to their sum, so callers must not assume it is.
     */
    @com.google.gson.annotations.SerializedName("TotalTestsIn90Days")
    private int mTotalTestsIn90Days;

    @com.google.gson.annotations.SerializedName("TotalTestsIn90Days_A")
    private int mTotalTestsIn90Days_A;

    @com.google.gson.annotations.SerializedName("TotalTestsIn90Days_B")
    private int mTotalTestsIn90Days_B;

    @com.google.gson.annotations.SerializedName("TotalTestsIn90Days_I")
    private int mTotalTestsIn90Days_I;

    @com.google.gson.annotations.SerializedName("OverallPerfIndex")
    private int mOverallPerfIndex;

    @com.google.gson.annotations.SerializedName("Title")
    private String mTitle;

    public String getData_Marks() {
        return mData_Marks;
    }

    public int getMarksIndex() {
        return mMarksIndex;
    }

    public String getData_Since() {
        return mData_Since;
    }

    public int getSince_Index() {
        return mSince_Index;
    }

    public String getData_Speed() {
        return mData_Speed;
    }

    public int getSpeed_Index() {
        return mSpeed_Index;
    }

    public int getEntaType() {
        return mEntaType;
    }

    public int getTotalTestsIn90Days() {
        return mTotalTestsIn90Days;
    }

    public int getTotalTestsIn90Days_A() {
        return mTotalTestsIn90Days_A;
    }

    public int getTotalTestsIn90Days_B() {
        return mTotalTestsIn90Days_B;
    }

    public int getTotalTestsIn90Days_I() {
        return mTotalTestsIn90Days_I;
    }

    public int getOverallPerfIndex() {
        return mOverallPerfIndex;
    }

    public int getBadges_G() {
        return mBadges_G;
    }

    public int getBadges_S() {
        return mBadges_S;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public void setBadges_G(int badges_G) {
        mBadges_G = badges_G;
    }

    public void setBadges_S(int badges_S) {
        mBadges_S = badges_S;
    }

    public void setData_Marks(String data_Marks) {
        mData_Marks = data_Marks;
    }

    public void setMarksIndex(int marksIndex) {
        mMarksIndex = marksIndex;
    }

    public void setData_Since(String data_Since) {
        mData_Since = data_Since;
    }

    public void setSince_Index(int since_Index) {
        mSince_Index = since_Index;
    }

    public void setData_Speed(String data_Speed) {
        mData_Speed = data_Speed;
    }

    public void setSpeed_Index(int speed_Index) {
        mSpeed_Index = speed_Index;
    }

    public void setEntaType(int entaType) {
        mEntaType = entaType;
    }

    public void setTotalTestsIn90Days(int totalTestsIn90Days) {
        mTotalTestsIn90Days = totalTestsIn90Days;
    }

    public void setTotalTestsIn90Days_A(int totalTestsIn90Days_A) {
        mTotalTestsIn90Days_A = totalTestsIn90Days_A;
    }

    public void setTotalTestsIn90Days_B(int totalTestsIn90Days_B) {
        mTotalTestsIn90Days_B = totalTestsIn90Days_B;
    }

    public void setTotalTestsIn90Days_I(int totalTestsIn90Days_I) {
        mTotalTestsIn90Days_I = totalTestsIn90Days_I;
    }

    public void setOverallPerfIndex(int overallPerfIndex) {
        mOverallPerfIndex = overallPerfIndex;
    }
}
