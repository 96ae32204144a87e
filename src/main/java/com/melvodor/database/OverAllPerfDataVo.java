/*
 * Holds one user's overall performance summary: levels, index values, test counts, badge counts
 * and remark texts. Gson reads it from JSON and Sugar ORM stores it as a SugarRecord row. The
 * @SerializedName keys use underscores and mixed case while the fields use camel case, so the
 * annotation alone links a key such as TotalTestsIn90Days_A to totalTestsIn90DaysA. Renaming a
 * field keeps the JSON mapping but changes the column Sugar ORM uses. The accessors only get and
 * set.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class OverAllPerfDataVo extends SugarRecord{
	
	/**
	 * The key is UserCurrentlevel with a lower-case l, and Gson matches it exactly. Level, index
	 * and badge fields are int, so Gson rejects a fractional JSON number such as 2.5 with a
	 * JsonSyntaxException instead of rounding it. A missing key leaves 0.
	 */
	@SerializedName(value = "UserCurrentlevel")
	private int userCurrentlevel;
	
	@SerializedName(value = "SystemLevel")
	private int systemLevel;
	
	@SerializedName(value = "UpdateDate")
	private String updateDate;
	
	/**
	 * This is a long, like NewJoinersFeedsVo.userSysId, so records of the two types can be matched
	 * on it without conversion.
	 */
	@SerializedName(value = "UserSysId")
	private long userSysId;
	
	@SerializedName(value = "Remarks")
	private String remarks;
	
	/**
	 * The 90-day total and its _A, _I and _B counts are four separate values. Nothing here checks
	 * that the three parts add up to the total.
	 */
	@SerializedName(value = "TotalTestsIn90Days")
	private long totalTestsIn90Days;
	
	/**
	 * Each area (Since, Marks, Speed, OverallPerf) has a _Remarks_Top text, a _Remarks_Graph text
	 * and an index field. The Top and Graph texts are stored apart, so updating one leaves the
	 * other unchanged.
	 */
	@SerializedName(value = "Since_Remarks_Top")
	private String sinceRemarksTop;
	
	@SerializedName(value = "TotalTestsIn90Days_A")
	private long totalTestsIn90DaysA;
	
	@SerializedName(value = "TotalTestsIn90Days_I")
	private long totalTestsIn90DaysI;
	
	@SerializedName(value = "TotalTestsIn90Days_B")
	private long totalTestsIn90DaysB;
	
	@SerializedName(value = "Marks_Remarks_Top")
	private String marksRemarksTop;
	
	@SerializedName(value = "Strength")
	private String strength;
	
	@SerializedName(value = "Remarks_Level")
	private String remarksLevel;
	
	/**
	 * Badge counts are int here, while NewJoinersFeedsVo keeps its medal totals as String, so
	 * values copied between the two need conversion.
	 */
	@SerializedName(value = "Badges_S")
	private int badgesS;
	
	@SerializedName(value = "Badges_G")
	private int badgesG;
	
	@SerializedName(value = "Speed_Remarks_Top")
	private String speedRemarksTop;
	
	@SerializedName(value = "OverallPerfIndex")
	private int overallPerfIndex;
	
	@SerializedName(value = "Weakness")
	private String weakness;
	
	@SerializedName(value = "OverallPerf_Remarks_Top")
	private String overallPerfRemarksTop;
	
	/**
	 * Data_Since, Data_Marks and Data_Speed arrive as plain strings. Any structure inside them is
	 * left to the caller to parse.
	 */
	@SerializedName(value = "Data_Since")
	private String dataSince;
	
	@SerializedName(value = "Since_Index")
	private int sinceIndex;
	
	@SerializedName(value = "Speed_Index")
	private int speedIndex;
	
	@SerializedName(value = "Speed_Remarks_Graph")
	private String speedRemarksGraph;
	
	@SerializedName(value = "Data_Marks")
	private String dataMarks;
	
	@SerializedName(value = "Data_Speed")
	private String dataSpeed;
	
	@SerializedName(value = "OverallPerf_Remarks_Graph")
	private String overallPerfRemarksGraph;
	
	/**
	 * This key is MarksIndex with no underscore, unlike Since_Index and Speed_Index. The payload
	 * must use exactly this spelling, or the field stays 0.
	 */
	@SerializedName(value = "MarksIndex")
	private int marksIndex;
	
	@SerializedName(value = "Marks_Remarks_Graph")
	private String marksRemarksGraph;
	
	@SerializedName(value = "Since_Remarks_Graph")
	private String sinceRemarksGraph;

	/**
	 * The accessors below are in alphabetical order and only return or assign fields.
	 */
	public int getBadgesG() {
		return badgesG;
	}

	public int getBadgesS() {
		return badgesS;
	}

	public String getDataMarks() {
		return dataMarks;
	}

	public String getDataSince() {
		return dataSince;
	}

	public String getDataSpeed() {
		return dataSpeed;
	}

	public int getMarksIndex() {
		return marksIndex;
	}

	public String getMarksRemarksGraph() {
		return marksRemarksGraph;
	}

	public String getMarksRemarksTop() {
		return marksRemarksTop;
	}

	public int getOverallPerfIndex() {
		return overallPerfIndex;
	}

	public String getOverallPerfRemarksGraph() {
		return overallPerfRemarksGraph;
	}

	public String getOverallPerfRemarksTop() {
		return overallPerfRemarksTop;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getRemarksLevel() {
		return remarksLevel;
	}

	public int getSinceIndex() {
		return sinceIndex;
	}

	public String getSinceRemarksGraph() {
		return sinceRemarksGraph;
	}

	public String getSinceRemarksTop() {
		return sinceRemarksTop;
	}

	public int getSpeedIndex() {
		return speedIndex;
	}

	public String getSpeedRemarksGraph() {
		return speedRemarksGraph;
	}

	public String getSpeedRemarksTop() {
		return speedRemarksTop;
	}

	public String getStrength() {
		return strength;
	}

	public int getSystemLevel() {
		return systemLevel;
	}

	public long getTotalTestsIn90Days() {
		return totalTestsIn90Days;
	}

	public long getTotalTestsIn90DaysA() {
		return totalTestsIn90DaysA;
	}

	public long getTotalTestsIn90DaysB() {
		return totalTestsIn90DaysB;
	}

	public long getTotalTestsIn90DaysI() {
		return totalTestsIn90DaysI;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public int getUserCurrentlevel() {
		return userCurrentlevel;
	}

	public long getUserSysId() {
		return userSysId;
	}

	public String getWeakness() {
		return weakness;
	}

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

	/**
	 * Sets only the total. The _A, _I and _B counts do not follow it and must be set on their own.
	 */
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
