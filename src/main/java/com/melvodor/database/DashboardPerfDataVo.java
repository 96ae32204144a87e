/*
 * Holds a user's performance snapshot that Gson fills from JSON and Sugar ORM can persist as a
 * row. Four families of index scores (marks, overall, sincerity, speed) each come as four ints
 * whose JSON keys end in _GR, _LC, _SR and _VB. Beside them sit one overall index, a level, a
 * remarks string and a raw data string. The Java names differ from the JSON keys, for example
 * MarksIndex_GR is read into marksIndexGR, so the JSON mapping lives only in the annotations while
 * the stored columns follow the Java names. Every method is a plain getter or setter with no
 * checking.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class DashboardPerfDataVo extends SugarRecord {

    /**
     * dataPerf keeps the data_perf value as one unparsed string; any structure inside it has to be
     * decoded by whoever reads it.
     */
    @SerializedName("data_perf")
    private String dataPerf;

    /**
     * Each index is an int, so a fractional JSON number such as 72.5 makes Gson throw rather than
     * round. A missing key leaves 0, which cannot be told apart from a real score of 0.
     */
    @SerializedName("MarksIndex_GR")
    private int marksIndexGR;

    @SerializedName("MarksIndex_LC")
    private int marksIndexLC;

    @SerializedName("MarksIndex_SR")
    private int marksIndexSR;

    @SerializedName("MarksIndex_VB")
    private int marksIndexVB;

    @SerializedName("OverAllIndex_GR")
    private int overAllIndexGR;

    @SerializedName("OverAllIndex_LC")
    private int overAllIndexLC;

    @SerializedName("OverAllIndex_SR")
    private int overAllIndexSR;

    @SerializedName("OverAllIndex_VB")
    private int overAllIndexVB;

    /**
     * overAllPerfIndex is read as its own value; nothing here combines the per-suffix indexes into
     * it.
     */
    @SerializedName("OverAllPerfIndex")
    private int overAllPerfIndex;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("SincerityIndex_GR")
    private int sincerityIndexGR;

    @SerializedName("SincerityIndex_LC")
    private int sincerityIndexLC;

    @SerializedName("SincerityIndex_SR")
    private int sincerityIndexSR;

    @SerializedName("SincerityIndex_VB")
    private int sincerityIndexVB;

    @SerializedName("SpeedIndex_GR")
    private int speedIndexGR;

    @SerializedName("SpeedIndex_LC")
    private int speedIndexLC;

    @SerializedName("SpeedIndex_SR")
    private int speedIndexSR;

    @SerializedName("SpeedIndex_VB")
    private int speedIndexVB;

    /**
     * The JSON key is UserCurrentlevel with a lowercase l. A key spelled UserCurrentLevel would
     * not match, and the field would stay 0.
     */
    @SerializedName("UserCurrentlevel")
    private int userCurrentlevel;

    /**
     * userSysId is a long held apart from the row id that SugarRecord manages, so setting it does
     * not change which row the object is saved to.
     */
    @SerializedName("UserSysId")
    private long userSysId;

    public String getDataPerf() {
        return this.dataPerf;
    }

    public int getMarksIndexGR() {
        return this.marksIndexGR;
    }

    public int getMarksIndexLC() {
        return this.marksIndexLC;
    }

    public int getMarksIndexSR() {
        return this.marksIndexSR;
    }

    public int getMarksIndexVB() {
        return this.marksIndexVB;
    }

    public int getOverAllIndexGR() {
        return this.overAllIndexGR;
    }

    public int getOverAllIndexLC() {
        return this.overAllIndexLC;
    }

    public int getOverAllIndexSR() {
        return this.overAllIndexSR;
    }

    public int getOverAllIndexVB() {
        return this.overAllIndexVB;
    }

    public int getOverAllPerfIndex() {
        return this.overAllPerfIndex;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public int getSincerityIndexGR() {
        return this.sincerityIndexGR;
    }

    public int getSincerityIndexLC() {
        return this.sincerityIndexLC;
    }

    public int getSincerityIndexSR() {
        return this.sincerityIndexSR;
    }

    public int getSincerityIndexVB() {
        return this.sincerityIndexVB;
    }

    public int getSpeedIndexGR() {
        return this.speedIndexGR;
    }

    public int getSpeedIndexLC() {
        return this.speedIndexLC;
    }

    public int getSpeedIndexSR() {
        return this.speedIndexSR;
    }

    public int getSpeedIndexVB() {
        return this.speedIndexVB;
    }

    public int getUserCurrentlevel() {
        return this.userCurrentlevel;
    }

    public long getUserSysId() {
        return this.userSysId;
    }

    public void setDataPerf(String dataPerf) {
        this.dataPerf = dataPerf;
    }

    public void setMarksIndexGR(int marksIndexGR) {
        this.marksIndexGR = marksIndexGR;
    }

    public void setMarksIndexLC(int marksIndexLC) {
        this.marksIndexLC = marksIndexLC;
    }

    public void setMarksIndexSR(int marksIndexSR) {
        this.marksIndexSR = marksIndexSR;
    }

    public void setMarksIndexVB(int marksIndexVB) {
        this.marksIndexVB = marksIndexVB;
    }

    public void setOverAllIndexGR(int overAllIndexGR) {
        this.overAllIndexGR = overAllIndexGR;
    }

    public void setOverAllIndexLC(int overAllIndexLC) {
        this.overAllIndexLC = overAllIndexLC;
    }

    public void setOverAllIndexSR(int overAllIndexSR) {
        this.overAllIndexSR = overAllIndexSR;
    }

    public void setOverAllIndexVB(int overAllIndexVB) {
        this.overAllIndexVB = overAllIndexVB;
    }

    public void setOverAllPerfIndex(int overAllPerfIndex) {
        this.overAllPerfIndex = overAllPerfIndex;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSincerityIndexGR(int sincerityIndexGR) {
        this.sincerityIndexGR = sincerityIndexGR;
    }

    public void setSincerityIndexLC(int sincerityIndexLC) {
        this.sincerityIndexLC = sincerityIndexLC;
    }

    public void setSincerityIndexSR(int sincerityIndexSR) {
        this.sincerityIndexSR = sincerityIndexSR;
    }

    public void setSincerityIndexVB(int sincerityIndexVB) {
        this.sincerityIndexVB = sincerityIndexVB;
    }

    public void setSpeedIndexGR(int speedIndexGR) {
        this.speedIndexGR = speedIndexGR;
    }

    public void setSpeedIndexLC(int speedIndexLC) {
        this.speedIndexLC = speedIndexLC;
    }

    public void setSpeedIndexSR(int speedIndexSR) {
        this.speedIndexSR = speedIndexSR;
    }

    public void setSpeedIndexVB(int speedIndexVB) {
        this.speedIndexVB = speedIndexVB;
    }

    public void setUserCurrentlevel(int userCurrentlevel) {
        this.userCurrentlevel = userCurrentlevel;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }
}
