/*
 * Holds one practice-test summary: title, type, detail text, point and marks data, and totals.
 * Gson fills it from the @SerializedName keys, and Sugar ORM stores it as a SugarRecord row.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class PracticeTestVo extends SugarRecord{
	
	/**
	 * Field names start with a capital letter, the same as the JSON keys. Sugar ORM derives its
	 * column names from these Java names.
	 */
	@SerializedName(value = "EntaTitle")
	private String EntaTitle;
	
	@SerializedName(value = "EntaType")
	private int EntaType; 
	
	@SerializedName(value = "Detail")
	private String Detail;
	
	@SerializedName(value = "PointData")
	private String PointData;
	
	/**
	 * MarksStatus, EntaType and the totals are int, so a missing key leaves 0, which cannot be
	 * told apart from a sent 0.
	 */
	@SerializedName(value = "MarksStatus")
	private int MarksStatus;
	
	@SerializedName(value = "TotalTestCount")
	private int TotalTestCount;
	
	@SerializedName(value = "MarksData")
	private String MarksData;
	
	@SerializedName(value = "TotalPointEarn")
	private int TotalPointEarn;

	public String getDetail() {
		return Detail;
	}

	public String getEntaTitle() {
		return EntaTitle;
	}
	
	

	public int getEntaType() {
		return EntaType;
	}

	public String getMarksData() {
		return MarksData;
	}

	public int getMarksStatus() {
		return MarksStatus;
	}

	public String getPointData() {
		return PointData;
	}

	public int getTotalPointEarn() {
		return TotalPointEarn;
	}

	public int getTotalTestCount() {
		return TotalTestCount;
	}

	/**
	 * The parameter differs from the field only in case. Java names are case-sensitive, so the
	 * plain assignment writes the field without needing this.
	 */
	public void setDetail(String detail) {
		Detail = detail;
	}

	public void setEntaTitle(String entaTitle) {
		EntaTitle = entaTitle;
	}

	public void setEntaType(int entaType) {
		EntaType = entaType;
	}

	public void setMarksData(String marksData) {
		MarksData = marksData;
	}

	public void setMarksStatus(int marksStatus) {
		MarksStatus = marksStatus;
	}

	public void setPointData(String pointData) {
		PointData = pointData;
	}

	public void setTotalPointEarn(int totalPointEarn) {
		TotalPointEarn = totalPointEarn;
	}

	public void setTotalTestCount(int totalTestCount) {
		TotalTestCount = totalTestCount;
	}

	
}
