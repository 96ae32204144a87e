/*
 * Groups dashboard values Gson reads from JSON: a string of overall performance data, a nested
 * DashboardTodayLearningStatusVo and a point total.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.DashboardTodayLearningStatusVo;

public class DashboardDataVo {
	@SerializedName(value = "OverallPerfData")
	private String OverallPerfData;
	
	/**
	 * Gson builds this nested object from the "TodayLearning" JSON object; when that key is
	 * missing the field stays null, so callers reading it must allow for that.
	 */
	@SerializedName(value = "TodayLearning")
	private DashboardTodayLearningStatusVo TodayLearning;
	
	@SerializedName(value = "TotalPoints")
	private int TotalPoints;
	
	public String getOverallPerfData() {
		return OverallPerfData;
	}
	public DashboardTodayLearningStatusVo getTodayLearning() {
		return TodayLearning;
	}
	public int getTotalPoints() {
		return TotalPoints;
	}
	public void setOverallPerfData(String overallPerfData) {
		OverallPerfData = overallPerfData;
	}
	public void setTodayLearning(DashboardTodayLearningStatusVo todayLearning) {
		TodayLearning = todayLearning;
	}
	public void setTotalPoints(int totalPoints) {
		TotalPoints = totalPoints;
	}
	
	
}
