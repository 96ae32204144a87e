package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class SRPerfDataVo extends SugarRecord {

	/**
	 * Primitive fields have no initialiser. A key that is missing from the JSON, or sent as null,
	 * leaves the field at 0, and callers cannot tell that from a real zero.
	 */
	@SerializedName(value="Badges_G")
	private int badgesG;
	@SerializedName(value="Badges_S")
	private int badgesS;
	/**
	 * String fields stay null when their key is absent, so check for null before calling methods
	 * on them.
	 */
	@SerializedName(value="Data_Marks")
	private String dataMarks;
	@SerializedName(value="Data_Since")
	private String dataSince;
	@SerializedName(value="Data_Speed")
	private String dataSpeed;
	/**
	 * The index and level ints are stored as received, with no range check, so negative or very
	 * large values pass through unchanged.
	 */
	@SerializedName(value="MarksIndex")
	private int marksIndex;
	@SerializedName(value="Marks_Remarks_Graph")
	private String marksRemarksGraph;
	@SerializedName(value="Marks_Remarks_Top")
	private String marksRemarksTop;
	@SerializedName(value="OverallPerfIndex")
	private int overallPerfIndex;
	@SerializedName(value="OverallPerf_Remarks_Graph")
	private String overallPerfRemarksGraph;
	@SerializedName(value="OverallPerf_Remarks_Top")
	private String overallPerfRemarksTop;
	@SerializedName(value="Remarks")
	private String remarks;
	@SerializedName(value="Remarks_Level")
	private String remarksLevel;
	@SerializedName(value="Since_Index")
	private int sinceIndex;
	@SerializedName(value="Since_Remarks_Graph")
	private String sinceRemarksGraph;
	@SerializedName(value="Since_Remarks_Top")
	private String sinceRemarksTop;
	@SerializedName(value="Speed_Index")
	private int speedIndex;
	@SerializedName(value="Speed_Remarks_Graph")
	private String speedRemarksGraph;
	@SerializedName(value="Speed_Remarks_Top")
	private String speedRemarksTop;
	@SerializedName(value="Strength")
	private String strength;
	@SerializedName(value="SystemLevel")
	private int systemLevel;
	/**
	 * These counts are long. Gson also accepts a quoted numeric such as "42" here, but a
	 * fractional value like 4.5 or non-numeric text makes the whole fromJson call throw.
	 */
	@SerializedName(value="TotalTestsIn90Days")
	private long totalTestsIn90Days;
	/**
	 * The suffixed counts are separate keys. Nothing in this class ties them to TotalTestsIn90Days
	 * or makes them add up to it.
	 */
	@SerializedName(value="TotalTestsIn90Days_A")
	private long totalTestsIn90DaysA;
	@SerializedName(value="TotalTestsIn90Days_B")
	private long totalTestsIn90DaysB;
	@SerializedName(value="TotalTestsIn90Days_I")
	private long totalTestsIn90DaysI;
	/**
	 * UpdateDate is kept as the raw text received, and no date format is checked here.
	 */
	@SerializedName(value="UpdateDate")
	private String updateDate;
	@SerializedName(value="UserCurrentlevel")
	private int userCurrentlevel;
	/**
	 * userSysId is a long here, but SubscriptionDetailsVo carries the same key as a String.
	 * Convert one side before matching the two.
	 */
	@SerializedName(value="UserSysId")
	private long userSysId;
	@SerializedName(value="Weakness")
	private String weakness;

	/**
	 * @return the badgesG
	 */
	public int getBadgesG() {
		return badgesG;
	}

	/**
	 * @return the badgesS
	 */
	public int getBadgesS() {
		return badgesS;
	}

	/**
	 * @return the dataMarks
	 */
	public String getDataMarks() {
		return dataMarks;
	}

	/**
	 * @return the dataSince
	 */
	public String getDataSince() {
		return dataSince;
	}

	/**
	 * @return the dataSpeed
	 */
	public String getDataSpeed() {
		return dataSpeed;
	}

	/**
	 * @return the marksIndex
	 */
	public int getMarksIndex() {
		return marksIndex;
	}

	/**
	 * @return the marksRemarksGraph
	 */
	public String getMarksRemarksGraph() {
		return marksRemarksGraph;
	}

	/**
	 * @return the marksRemarksTop
	 */
	public String getMarksRemarksTop() {
		return marksRemarksTop;
	}

	/**
	 * @return the overallPerfIndex
	 */
	public int getOverallPerfIndex() {
		return overallPerfIndex;
	}

	/**
	 * @return the overallPerfRemarksGraph
	 */
	public String getOverallPerfRemarksGraph() {
		return overallPerfRemarksGraph;
	}

	/**
	 * @return the overallPerfRemarksTop
	 */
	public String getOverallPerfRemarksTop() {
		return overallPerfRemarksTop;
	}

	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @return the remarksLevel
	 */
	public String getRemarksLevel() {
		return remarksLevel;
	}

	/**
	 * @return the sinceIndex
	 */
	public int getSinceIndex() {
		return sinceIndex;
	}

	/**
	 * @return the sinceRemarksGraph
	 */
	public String getSinceRemarksGraph() {
		return sinceRemarksGraph;
	}

	/**
	 * @return the sinceRemarksTop
	 */
	public String getSinceRemarksTop() {
		return sinceRemarksTop;
	}

	/**
	 * @return the speedIndex
	 */
	public int getSpeedIndex() {
		return speedIndex;
	}

	/**
	 * @return the speedRemarksGraph
	 */
	public String getSpeedRemarksGraph() {
		return speedRemarksGraph;
	}

	/**
	 * @return the speedRemarksTop
	 */
	public String getSpeedRemarksTop() {
		return speedRemarksTop;
	}

	/**
	 * @return the strength
	 */
	public String getStrength() {
		return strength;
	}

	/**
	 * @return the systemLevel
	 */
	public int getSystemLevel() {
		return systemLevel;
	}

	/**
	 * @return the totalTestsIn90Days
	 */
	public long getTotalTestsIn90Days() {
		return totalTestsIn90Days;
	}

	/**
	 * @return the totalTestsIn90DaysA
	 */
	public long getTotalTestsIn90DaysA() {
		return totalTestsIn90DaysA;
	}

	/**
	 * @return the totalTestsIn90DaysB
	 */
	public long getTotalTestsIn90DaysB() {
		return totalTestsIn90DaysB;
	}

	/**
	 * @return the totalTestsIn90DaysI
	 */
	public long getTotalTestsIn90DaysI() {
		return totalTestsIn90DaysI;
	}

	/**
	 * @return the updateDate
	 */
	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * @return the userCurrentlevel
	 */
	public int getUserCurrentlevel() {
		return userCurrentlevel;
	}

	/**
	 * @return the userSysId
	 */
	public long getUserSysId() {
		return userSysId;
	}

	/**
	 * @return the weakness
	 */
	public String getWeakness() {
		return weakness;
	}

	/**
	 * @param badgesG the badgesG to set
	 */
	public void setBadgesG(int badgesG) {
		// All setters store the argument as given, with no validation or copying.
		this.badgesG = badgesG;
	}

	/**
	 * @param badgesS the badgesS to set
	 */
	public void setBadgesS(int badgesS) {
		this.badgesS = badgesS;
	}

	/**
	 * @param dataMarks the dataMarks to set
	 */
	public void setDataMarks(String dataMarks) {
		this.dataMarks = dataMarks;
	}

	/**
	 * @param dataSince the dataSince to set
	 */
	public void setDataSince(String dataSince) {
		this.dataSince = dataSince;
	}

	/**
	 * @param dataSpeed the dataSpeed to set
	 */
	public void setDataSpeed(String dataSpeed) {
		this.dataSpeed = dataSpeed;
	}

	/**
	 * @param marksIndex the marksIndex to set
	 */
	public void setMarksIndex(int marksIndex) {
		this.marksIndex = marksIndex;
	}

	/**
	 * @param marksRemarksGraph the marksRemarksGraph to set
	 */
	public void setMarksRemarksGraph(String marksRemarksGraph) {
		this.marksRemarksGraph = marksRemarksGraph;
	}

	/**
	 * @param marksRemarksTop the marksRemarksTop to set
	 */
	public void setMarksRemarksTop(String marksRemarksTop) {
		this.marksRemarksTop = marksRemarksTop;
	}

	/**
	 * @param overallPerfIndex the overallPerfIndex to set
	 */
	public void setOverallPerfIndex(int overallPerfIndex) {
		this.overallPerfIndex = overallPerfIndex;
	}

	/**
	 * @param overallPerfRemarksGraph the overallPerfRemarksGraph to set
	 */
	public void setOverallPerfRemarksGraph(String overallPerfRemarksGraph) {
		this.overallPerfRemarksGraph = overallPerfRemarksGraph;
	}

	/**
	 * @param overallPerfRemarksTop the overallPerfRemarksTop to set
	 */
	public void setOverallPerfRemarksTop(String overallPerfRemarksTop) {
		this.overallPerfRemarksTop = overallPerfRemarksTop;
	}

	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @param remarksLevel the remarksLevel to set
	 */
	public void setRemarksLevel(String remarksLevel) {
		this.remarksLevel = remarksLevel;
	}

	/**
	 * @param sinceIndex the sinceIndex to set
	 */
	public void setSinceIndex(int sinceIndex) {
		this.sinceIndex = sinceIndex;
	}

	/**
	 * @param sinceRemarksGraph the sinceRemarksGraph to set
	 */
	public void setSinceRemarksGraph(String sinceRemarksGraph) {
		this.sinceRemarksGraph = sinceRemarksGraph;
	}

	/**
	 * @param sinceRemarksTop the sinceRemarksTop to set
	 */
	public void setSinceRemarksTop(String sinceRemarksTop) {
		this.sinceRemarksTop = sinceRemarksTop;
	}

	/**
	 * @param speedIndex the speedIndex to set
	 */
	public void setSpeedIndex(int speedIndex) {
		this.speedIndex = speedIndex;
	}

	/**
	 * @param speedRemarksGraph the speedRemarksGraph to set
	 */
	public void setSpeedRemarksGraph(String speedRemarksGraph) {
		this.speedRemarksGraph = speedRemarksGraph;
	}

	/**
	 * @param speedRemarksTop the speedRemarksTop to set
	 */
	public void setSpeedRemarksTop(String speedRemarksTop) {
		this.speedRemarksTop = speedRemarksTop;
	}

	/**
	 * @param strength the strength to set
	 */
	public void setStrength(String strength) {
		this.strength = strength;
	}

	/**
	 * @param systemLevel the systemLevel to set
	 */
	public void setSystemLevel(int systemLevel) {
		this.systemLevel = systemLevel;
	}

	/**
	 * @param totalTestsIn90Days the totalTestsIn90Days to set
	 */
	public void setTotalTestsIn90Days(long totalTestsIn90Days) {
		this.totalTestsIn90Days = totalTestsIn90Days;
	}

	/**
	 * @param totalTestsIn90DaysA the totalTestsIn90DaysA to set
	 */
	public void setTotalTestsIn90DaysA(long totalTestsIn90DaysA) {
		this.totalTestsIn90DaysA = totalTestsIn90DaysA;
	}

	/**
	 * @param totalTestsIn90DaysB the totalTestsIn90DaysB to set
	 */
	public void setTotalTestsIn90DaysB(long totalTestsIn90DaysB) {
		this.totalTestsIn90DaysB = totalTestsIn90DaysB;
	}

	/**
	 * @param totalTestsIn90DaysI the totalTestsIn90DaysI to set
	 */
	public void setTotalTestsIn90DaysI(long totalTestsIn90DaysI) {
		this.totalTestsIn90DaysI = totalTestsIn90DaysI;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * @param userCurrentlevel the userCurrentlevel to set
	 */
	public void setUserCurrentlevel(int userCurrentlevel) {
		this.userCurrentlevel = userCurrentlevel;
	}

	/**
	 * @param userSysId the userSysId to set
	 */
	public void setUserSysId(long userSysId) {
		this.userSysId = userSysId;
	}

	/**
	 * @param weakness the weakness to set
	 */
	public void setWeakness(String weakness) {
		this.weakness = weakness;
	}
}
