/*
 * Wraps a today-learning response, mapping a list of TodayLearningHistoryVo entries and three int
 * counters from their JSON keys through Gson. The getter hands back the stored list reference
 * rather than a copy. Absent keys leave the list null and the counters at 0.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.TodayLearningHistoryVo;

import java.util.List;

public class TodayLearningHistoryRespVo {
	@SerializedName(value="TodayLearning")
	private List<TodayLearningHistoryVo> TodayLearning;
	@SerializedName(value="TodayLearningCount")
	private int TodayLearningCount;
	@SerializedName(value="TodayLearningSysId")
	private int TodayLearningSysId;
	@SerializedName(value="TotalTodayLearning")
	private int TotalTodayLearning;
	
	public List<TodayLearningHistoryVo> getTodayLearning() {
		return TodayLearning;
	}
	public int getTodayLearningCount() {
		return TodayLearningCount;
	}
	public int getTodayLearningSysId() {
		return TodayLearningSysId;
	}
	public int getTotalTodayLearning() {
		return TotalTodayLearning;
	}
	/**
	 * Setters here assign without "this." because each lower-case parameter differs from its
	 * capitalised field. A parameter named exactly like the field would shadow it, and the
	 * assignment would leave the field unchanged.
	 */
	public void setTodayLearning(List<TodayLearningHistoryVo> todayLearning) {
		TodayLearning = todayLearning;
	}
	public void setTodayLearningCount(int todayLearningCount) {
		TodayLearningCount = todayLearningCount;
	}
	public void setTodayLearningSysId(int todayLearningSysId) {
		TodayLearningSysId = todayLearningSysId;
	}
	public void setTotalTodayLearning(int totalTodayLearning) {
		TotalTodayLearning = totalTodayLearning;
	}
	
	
}
