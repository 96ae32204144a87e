/*
 * Holds one performance record that arrives as JSON and is kept as a local database row. Gson
 * fills each private field straight from the JSON key named in its annotation, and Sugar ORM,
 * through the SugarRecord superclass, persists those same fields, so one object serves as both the
 * parsed response and the cached copy. The getters and setters only read and write their own
 * field: no method checks, converts or derives a value, so callers get back exactly what was
 * parsed or set.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so both Gson and SugarRecord create instances through the
 * implicit no-argument one. Any key missing from the JSON leaves an int or long field at 0 and a
 * String field at null.
 */
public class VBPerfDataVo extends SugarRecord {
	
	
	 /**
	  * This id travels inside the data and is separate from the row id that SugarRecord assigns on
	  * save. Nothing here makes it unique, so saving two new objects with the same value produces
	  * two rows.
	  */
	 @SerializedName("UserSysId")
	 private long userSysId;
	 
	 @SerializedName("SystemLevel")
	 private int systemLevel;
	
	 /**
	  * The three data fields are kept as raw strings and nothing in this class parses them. A null
	  * means the key was absent or null in the JSON.
	  */
	 @SerializedName("Data_Marks")
	 private String dataMarks;
	 
	 
	 @SerializedName("Data_Since")
	 private String dataSince;
	 
	 @SerializedName("Data_Speed")
	 private String dataSpeed;
	 
	 /**
	  * Each measure has a Top text and a Graph text under separate keys. A misspelled key in an
	  * annotation does not fail; the field is simply left null.
	  */
	 @SerializedName("Marks_Remarks_Top")
	 private String marksRemarksTop;
	 
	 @SerializedName("Speed_Remarks_Top")
	 private String speedRemarksTop;
	 
	 @SerializedName("Marks_Remarks_Graph")
	 private String marksRemarksGraph;
	 
	 @SerializedName("Since_Remarks_Top")
	 private String sinceRemarksTop;
	 
	 @SerializedName("Speed_Remarks_Graph")
	 private String speedRemarksGraph;
	 
	 @SerializedName("Since_Remarks_Graph")
	 private String sinceRemarksGraph;
	 
	 @SerializedName("OverallPerf_Remarks_Top")
	 private String overallPerfRemarksTop;
	 
	 @SerializedName("OverallPerf_Remarks_Graph")
	 private String overallPerfRemarksGraph;
	 
	 /**
	  * The index fields are plain ints with no range check. Note that this key has no underscore
	  * while the since and speed index keys do, so copying an annotation between them changes
	  * which key is read.
	  */
	 @SerializedName("MarksIndex")
	 private int marksIndex;
	 

	 @SerializedName("Since_Index")
	 private int sinceIndex;
	 
	 @SerializedName("Speed_Index")
	 private int speedIndex;
	 
	 @SerializedName("OverallPerfIndex")
	 private int overallPerfIndex;
	 
	 @SerializedName("Strength")
	 private String strength;
	 
	 @SerializedName("Weakness")
	 private String weakness;
	 
	 @SerializedName("Remarks")
	 private String remarks;
	 
	 @SerializedName("Remarks_Level")
	 private String remarksLevel;
	 
	 /**
	  * Both badge counts default to 0 when their key is missing, so 0 cannot tell an absent value
	  * from a real zero.
	  */
	 @SerializedName("Badges_S")
	 private int badgesS;
	 
	 @SerializedName("Badges_G")
	 private int badgesG;
	 
	 @SerializedName("UserCurrentlevel")
	 private int userCurrentlevel;
	 
	 /**
	  * The date stays as the server's text and no parsing happens here, so any ordering or
	  * arithmetic on it needs the caller to parse it first.
	  */
	 @SerializedName("UpdateDate")
	 private String  updateDate;
	 
	 /**
	  * The test counts are longs, so values beyond int range still fit. The overall total and the
	  * three suffixed totals are stored independently, and nothing checks that the parts add up to
	  * the total.
	  */
	 @SerializedName("TotalTestsIn90Days")
	 private long totalTestsIn90Days;
	 
	 @SerializedName("TotalTestsIn90Days_I")
	 private long totalTestsIn90DaysI;
	 
	 @SerializedName("TotalTestsIn90Days_A")
	 private long totalTestsIn90DaysA;
	 
	 @SerializedName("TotalTestsIn90Days_B")
	 private long totalTestsIn90DaysB;

	/**
	 * Because Gson and SugarRecord both work on the fields directly, changing a getter changes
	 * neither what is parsed nor what is stored.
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

	/**
	 * A setter changes only this object in memory. The new value reaches the database only when
	 * save(), inherited from SugarRecord, is called afterwards.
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
