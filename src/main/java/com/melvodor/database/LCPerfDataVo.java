/*
 * Holds one performance snapshot that Gson fills from JSON and that can be stored locally because
 * the class extends SugarRecord. Gson writes each private field straight from the key named in its
 * @SerializedName. Sugar ORM derives the table columns from the field names. The getters and
 * setters only read and write those fields, with no checks, conversion or defaults, so any
 * validation or parsing of the text fields is left to callers.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and Sugar ORM both use the implicit no-arg one. A key
 * missing from the JSON leaves its field at the Java default: 0 for numbers, null for strings.
 */
public class LCPerfDataVo extends SugarRecord {
    /**
     * Key matching is exact and case-sensitive, so Badges_G fills this field only when the payload
     * spells it that way. A misspelt key leaves the field at 0 rather than causing an error.
     */
    @SerializedName(value = "Badges_G")
    private int badgesG;
    @SerializedName(value = "Badges_S")
    private int badgesS;
    /**
     * Data_Marks, Data_Since and Data_Speed are kept as raw strings and are not parsed here, so
     * whatever structure they carry must be decoded by the code that reads them.
     */
    @SerializedName(value = "Data_Marks")
    private String dataMarks;
    @SerializedName(value = "Data_Since")
    private String dataSince;
    @SerializedName(value = "Data_Speed")
    private String dataSpeed;
    /**
     * The index fields are ints. A quoted integer such as "42" still parses, but a fractional
     * value such as 42.5, or a number outside the int range, makes Gson throw a
     * JsonSyntaxException for the whole object.
     */
    @SerializedName(value = "MarksIndex")
    private int marksIndex;
    /**
     * Marks, overall performance, since and speed each pair an index with a Graph remark and a Top
     * remark. These are independent fields, and nothing here keeps the remarks consistent with the
     * index.
     */
    @SerializedName(value = "Marks_Remarks_Graph")
    private String marksRemarksGraph;
    @SerializedName(value = "Marks_Remarks_Top")
    private String marksRemarksTop;
    @SerializedName(value = "OverallPerfIndex")
    private int overallPerfIndex;
    @SerializedName(value = "OverallPerf_Remarks_Graph")
    private String overallPerfRemarksGraph;
    @SerializedName(value = "OverallPerf_Remarks_Top")
    private String overallPerfRemarksTop;
    @SerializedName(value = "Remarks")
    private String remarks;
    @SerializedName(value = "Remarks_Level")
    private String remarksLevel;
    @SerializedName(value = "Since_Index")
    private int sinceIndex;
    @SerializedName(value = "Since_Remarks_Graph")
    private String sinceRemarksGraph;
    @SerializedName(value = "Since_Remarks_Top")
    private String sinceRemarksTop;
    @SerializedName(value = "Speed_Index")
    private int speedIndex;
    @SerializedName(value = "Speed_Remarks_Graph")
    private String speedRemarksGraph;
    @SerializedName(value = "Speed_Remarks_Top")
    private String speedRemarksTop;
    @SerializedName(value = "Strength")
    private String strength;
    @SerializedName(value = "SystemLevel")
    private int systemLevel;
    /**
     * The test totals are longs, so values above 2147483647 parse without error. The overall total
     * and the _A, _B and _I totals are stored separately and are not checked to add up.
     */
    @SerializedName(value = "TotalTestsIn90Days")
    private long totalTestsIn90Days;
    @SerializedName(value = "TotalTestsIn90Days_A")
    private long totalTestsIn90DaysA;
    @SerializedName(value = "TotalTestsIn90Days_B")
    private long totalTestsIn90DaysB;
    @SerializedName(value = "TotalTestsIn90Days_I")
    private long totalTestsIn90DaysI;
    /**
     * UpdateDate keeps the text as received and is never parsed as a date, so comparing or sorting
     * by it is string-based unless a caller parses it first.
     */
    @SerializedName(value = "UpdateDate")
    private String updateDate;
    @SerializedName(value = "UserCurrentlevel")
    private int userCurrentlevel;
    /**
     * UserSysId is an ordinary column, separate from the id that SugarRecord uses when it saves or
     * updates a row.
     */
    @SerializedName(value = "UserSysId")
    private long userSysId;
    @SerializedName(value = "Weakness")
    private String weakness;

    /**
     * Gson fills the fields by reflection and never calls these accessors, so logic added to a
     * getter or setter will not run on data loaded from JSON.
     */
    public int getBadgesG() {
        return this.badgesG;
    }

    public int getBadgesS() {
        return this.badgesS;
    }

    public String getDataMarks() {
        return this.dataMarks;
    }

    public String getDataSince() {
        return this.dataSince;
    }

    public String getDataSpeed() {
        return this.dataSpeed;
    }

    public int getMarksIndex() {
        return this.marksIndex;
    }

    public String getMarksRemarksGraph() {
        return this.marksRemarksGraph;
    }

    public String getMarksRemarksTop() {
        return this.marksRemarksTop;
    }

    public int getOverallPerfIndex() {
        return this.overallPerfIndex;
    }

    public String getOverallPerfRemarksGraph() {
        return this.overallPerfRemarksGraph;
    }

    public String getOverallPerfRemarksTop() {
        return this.overallPerfRemarksTop;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getRemarksLevel() {
        return this.remarksLevel;
    }

    public int getSinceIndex() {
        return this.sinceIndex;
    }

    public String getSinceRemarksGraph() {
        return this.sinceRemarksGraph;
    }

    public String getSinceRemarksTop() {
        return this.sinceRemarksTop;
    }

    public int getSpeedIndex() {
        return this.speedIndex;
    }

    public String getSpeedRemarksGraph() {
        return this.speedRemarksGraph;
    }

    public String getSpeedRemarksTop() {
        return this.speedRemarksTop;
    }

    public String getStrength() {
        return this.strength;
    }

    public int getSystemLevel() {
        return this.systemLevel;
    }

    public long getTotalTestsIn90Days() {
        return this.totalTestsIn90Days;
    }

    public long getTotalTestsIn90DaysA() {
        return this.totalTestsIn90DaysA;
    }

    public long getTotalTestsIn90DaysB() {
        return this.totalTestsIn90DaysB;
    }

    public long getTotalTestsIn90DaysI() {
        return this.totalTestsIn90DaysI;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public int getUserCurrentlevel() {
        return this.userCurrentlevel;
    }

    public long getUserSysId() {
        return this.userSysId;
    }

    public String getWeakness() {
        return this.weakness;
    }

    /**
     * The setters accept any value, including negatives and null, and a change reaches the
     * database only when the record is saved through SugarRecord.
     */
    public void setBadgesG(int badgesG) {
        this.badgesG = badgesG;
    }

    public void setBadgesS(int badgesS) {
        this.badgesS = badgesS;
    }

    public void setDataMarks(String dataMarks) {
        this.dataMarks = dataMarks;
    }

    public void setDataSince(String dataSince) {
        this.dataSince = dataSince;
    }

    public void setDataSpeed(String dataSpeed) {
        this.dataSpeed = dataSpeed;
    }

    public void setMarksIndex(int marksIndex) {
        this.marksIndex = marksIndex;
    }

    public void setMarksRemarksGraph(String marksRemarksGraph) {
        this.marksRemarksGraph = marksRemarksGraph;
    }

    public void setMarksRemarksTop(String marksRemarksTop) {
        this.marksRemarksTop = marksRemarksTop;
    }

    public void setOverallPerfIndex(int overallPerfIndex) {
        this.overallPerfIndex = overallPerfIndex;
    }

    public void setOverallPerfRemarksGraph(String overallPerfRemarksGraph) {
        this.overallPerfRemarksGraph = overallPerfRemarksGraph;
    }

    public void setOverallPerfRemarksTop(String overallPerfRemarksTop) {
        this.overallPerfRemarksTop = overallPerfRemarksTop;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRemarksLevel(String remarksLevel) {
        this.remarksLevel = remarksLevel;
    }

    public void setSinceIndex(int sinceIndex) {
        this.sinceIndex = sinceIndex;
    }

    public void setSinceRemarksGraph(String sinceRemarksGraph) {
        this.sinceRemarksGraph = sinceRemarksGraph;
    }

    public void setSinceRemarksTop(String sinceRemarksTop) {
        this.sinceRemarksTop = sinceRemarksTop;
    }

    public void setSpeedIndex(int speedIndex) {
        this.speedIndex = speedIndex;
    }

    public void setSpeedRemarksGraph(String speedRemarksGraph) {
        this.speedRemarksGraph = speedRemarksGraph;
    }

    public void setSpeedRemarksTop(String speedRemarksTop) {
        this.speedRemarksTop = speedRemarksTop;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setSystemLevel(int systemLevel) {
        this.systemLevel = systemLevel;
    }

    public void setTotalTestsIn90Days(long totalTestsIn90Days) {
        this.totalTestsIn90Days = totalTestsIn90Days;
    }

    public void setTotalTestsIn90DaysA(long totalTestsIn90DaysA) {
        this.totalTestsIn90DaysA = totalTestsIn90DaysA;
    }

    public void setTotalTestsIn90DaysB(long totalTestsIn90DaysB) {
        this.totalTestsIn90DaysB = totalTestsIn90DaysB;
    }

    public void setTotalTestsIn90DaysI(long totalTestsIn90DaysI) {
        this.totalTestsIn90DaysI = totalTestsIn90DaysI;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserCurrentlevel(int userCurrentlevel) {
        this.userCurrentlevel = userCurrentlevel;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public void setWeakness(String weakness) {
        this.weakness = weakness;
    }
}
