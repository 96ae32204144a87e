package com.melvodor.database;

import com.a.e;
import com.google.gson.annotations.SerializedName;

public class VBPerfDataVo extends e {
	
	
	 /**
	  * When a key is missing from the JSON, Gson leaves the field at its Java default: 0 for the
	  * numbers and null for the strings. Callers reading the text values must handle null.
	  */
	 @SerializedName(a="UserSysId")
	 private long userSysId;
	 
	 @SerializedName(a="SystemLevel")
	 private int systemLevel;
	
	 /**
	  * The Data_* values are held as raw strings. Nothing in this class parses or checks their
	  * format.
	  */
	 @SerializedName(a="Data_Marks")
	 private String dataMarks;
	 
	 
	 @SerializedName(a="Data_Since")
	 private String dataSince;
	 
	 @SerializedName(a="Data_Speed")
	 private String dataSpeed;
	 
	 @SerializedName(a="Marks_Remarks_Top")
	 private String marksRemarksTop;
	 
	 @SerializedName(a="Speed_Remarks_Top")
	 private String speedRemarksTop;
	 
	 @SerializedName(a="Marks_Remarks_Graph")
	 private String marksRemarksGraph;
	 
	 @SerializedName(a="Since_Remarks_Top")
	 private String sinceRemarksTop;
	 
	 @SerializedName(a="Speed_Remarks_Graph")
	 private String speedRemarksGraph;
	 
	 @SerializedName(a="Since_Remarks_Graph")
	 private String sinceRemarksGraph;
	 
	 @SerializedName(a="OverallPerf_Remarks_Top")
	 private String overallPerfRemarksTop;
	 
	 @SerializedName(a="OverallPerf_Remarks_Graph")
	 private String overallPerfRemarksGraph;
	 
	 /**
	  * This key is MarksIndex with no underscore, while its siblings are Since_Index and
	  * Speed_Index. Making them match would stop existing payloads from filling this field.
	  */
	 @SerializedName(a="MarksIndex")
	 private int marksIndex;
	 

	 @SerializedName(a="Since_Index")
	 private int sinceIndex;
	 
	 @SerializedName(a="Speed_Index")
	 private int speedIndex;
	 
	 @SerializedName(a="OverallPerfIndex")
	 private int overallPerfIndex;
	 
	 @SerializedName(a="Strength")
	 private String strength;
	 
	 @SerializedName(a="Weakness")
	 private String weakness;
	 
	 @SerializedName(a="Remarks")
	 private String remarks;
	 
	 @SerializedName(a="Remarks_Level")
	 private String remarksLevel;
	 
	 @SerializedName(a="Badges_S")
	 private int badgesS;
	 
	 @SerializedName(a="Badges_G")
	 private int badgesG;
	 
	 @SerializedName(a="UserCurrentlevel")
	 private int userCurrentlevel;
	 
	 /**
	  * Stored as text, with no date parsing or time zone handling here.
	  */
	 @SerializedName(a="UpdateDate")
	 private String  updateDate;
	 
	 /**
	  * The total and the _I, _A and _B counts are set independently and no sum is checked. A total
	  * of 10 can sit beside parts of 3, 3 and 3.
	  */
	 @SerializedName(a="TotalTestsIn90Days")
	 private long totalTestsIn90Days;
	 
	 @SerializedName(a="TotalTestsIn90Days_I")
	 private long totalTestsIn90DaysI;
	 
	 @SerializedName(a="TotalTestsIn90Days_A")
	 private long totalTestsIn90DaysA;
	 
	 @SerializedName(a="TotalTestsIn90Days_B")
	 private long totalTestsIn90DaysB;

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
