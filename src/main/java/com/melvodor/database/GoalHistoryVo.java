/*
 * Holds one goal-history entry for a user, filled by Gson from the JSON keys named in
 * @SerializedName and stored as a row by Sugar ORM through SugarRecord. Every field is tied to a
 * JSON key and is read and written through a plain accessor, with no validation or derived values.
 * Dates arrive and stay as strings, so callers must parse them before ordering or comparing them.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Sugar ORM and Gson
 * need. Declaring any other constructor would remove it unless it is also written out.
 */
public class GoalHistoryVo extends SugarRecord
 {
	@SerializedName(value="GoalTotalCardsCount")
	private int GoalTotalCardsCount;
	@SerializedName(value="GoalDoneCardsCount")
	private int goalDoneCardsCount;
	@SerializedName(value="GoalStatus")
	private int GoalStatus;
	@SerializedName(value="GoalDays")
	private int GoalDays;
	@SerializedName(value="GoalStartDateStr")
	private String GoalStartDateStr;
	@SerializedName(value="GoalEndDateStr")
	private String GoalEndDateStr;
	@SerializedName(value="GoalCompletionDateStr")
	private String GoalCompletionDateStr;
	/**
	 * The total test count is stored next to the four per-category counts, and nothing here keeps
	 * the total equal to their sum. For example, counts of 3, 2, 1 and 0 with a total of 10 are
	 * stored as they are.
	 */
	@SerializedName(value="AssesmentGoalTotalTestCount")
	private int AssesmentGoalTotalTestCount;
	@SerializedName(value="CardSelectedBy")
	private int CardSelectedBy;
	/**
	 * A JSON true or false maps to this boolean, and a missing key leaves it false. The accessors
	 * are isActive and setActive, not getIsActive.
	 */
	@SerializedName(value="IsActive")
	private boolean IsActive;
	@SerializedName(value="GoalType")
	private int GoalType;
	@SerializedName(value="AssesmentGoalLCTestCount")
	private int AssesmentGoalLCTestCount;
	@SerializedName(value="AssesmentGoalVBTestCount")
	private int AssesmentGoalVBTestCount;
	@SerializedName(value="AssesmentGoalGRTestCount")
	private int AssesmentGoalGRTestCount;
	@SerializedName(value="AssesmentGoalSRTestCount")
	private int AssesmentGoalSRTestCount;
	/**
	 * UserSysId and GoalSysId come from the JSON and are kept apart from the row id that
	 * SugarRecord assigns on save.
	 */
	@SerializedName(value="UserSysId")
	private long UserSysId;
	@SerializedName(value="UpdatedDateStr")
	private String UpdatedDateStr;
	@SerializedName(value="CreatedDateStr")
	private String CreatedDateStr;
	@SerializedName(value="GoalSysId")
	private long GoalSysId;
	
	
	public int getAssesmentGoalGRTestCount() {
		return AssesmentGoalGRTestCount;
	}
	public int getAssesmentGoalLCTestCount() {
		return AssesmentGoalLCTestCount;
	}
	public int getAssesmentGoalSRTestCount() {
		return AssesmentGoalSRTestCount;
	}
	public int getAssesmentGoalTotalTestCount() {
		return AssesmentGoalTotalTestCount;
	}
	public int getAssesmentGoalVBTestCount() {
		return AssesmentGoalVBTestCount;
	}
	public int getCardSelectedBy() {
		return CardSelectedBy;
	}
	public String getCreatedDateStr() {
		return CreatedDateStr;
	}
	public String getGoalCompletionDateStr() {
		return GoalCompletionDateStr;
	}
	public int getGoalDays() {
		return GoalDays;
	}
	public int getGoalDoneCardsCount() {
		return goalDoneCardsCount;
	}
	public String getGoalEndDateStr() {
		return GoalEndDateStr;
	}
	public String getGoalStartDateStr() {
		return GoalStartDateStr;
	}
	public int getGoalStatus() {
		return GoalStatus;
	}
	public long getGoalSysId() {
		return GoalSysId;
	}
	public int getGoalTotalCardsCount() {
		return GoalTotalCardsCount;
	}
	public int getGoalType() {
		return GoalType;
	}
	public String getUpdatedDateStr() {
		return UpdatedDateStr;
	}
	public long getUserSysId() {
		return UserSysId;
	}
	public boolean isActive() {
		return IsActive;
	}
	/**
	 * Assigns the capitalised field directly, since the parameter name differs from it only in
	 * case.
	 */
	public void setActive(boolean isActive) {
		IsActive = isActive;
	}
	public void setAssesmentGoalGRTestCount(int assesmentGoalGRTestCount) {
		AssesmentGoalGRTestCount = assesmentGoalGRTestCount;
	}
	public void setAssesmentGoalLCTestCount(int assesmentGoalLCTestCount) {
		AssesmentGoalLCTestCount = assesmentGoalLCTestCount;
	}
	public void setAssesmentGoalSRTestCount(int assesmentGoalSRTestCount) {
		AssesmentGoalSRTestCount = assesmentGoalSRTestCount;
	}
	public void setAssesmentGoalTotalTestCount(int assesmentGoalTotalTestCount) {
		AssesmentGoalTotalTestCount = assesmentGoalTotalTestCount;
	}
	public void setAssesmentGoalVBTestCount(int assesmentGoalVBTestCount) {
		AssesmentGoalVBTestCount = assesmentGoalVBTestCount;
	}
	public void setCardSelectedBy(int cardSelectedBy) {
		CardSelectedBy = cardSelectedBy;
	}
	public void setCreatedDateStr(String createdDateStr) {
		CreatedDateStr = createdDateStr;
	}
	public void setGoalCompletionDateStr(String goalCompletionDateStr) {
		GoalCompletionDateStr = goalCompletionDateStr;
	}
	public void setGoalDays(int goalDays) {
		GoalDays = goalDays;
	}
	public void setGoalDoneCardsCount(int goalDoneCardsCount) {
		this.goalDoneCardsCount = goalDoneCardsCount;
	}
	public void setGoalEndDateStr(String goalEndDateStr) {
		GoalEndDateStr = goalEndDateStr;
	}
	public void setGoalStartDateStr(String goalStartDateStr) {
		GoalStartDateStr = goalStartDateStr;
	}
	public void setGoalStatus(int goalStatus) {
		GoalStatus = goalStatus;
	}
	public void setGoalSysId(long goalSysId) {
		GoalSysId = goalSysId;
	}
	public void setGoalTotalCardsCount(int goalTotalCardsCount) {
		GoalTotalCardsCount = goalTotalCardsCount;
	}
	public void setGoalType(int goalType) {
		GoalType = goalType;
	}
	public void setUpdatedDateStr(String updatedDateStr) {
		UpdatedDateStr = updatedDateStr;
	}
	/**
	 * This changes only the object; the stored row changes only after the record is saved again.
	 */
	public void setUserSysId(long userSysId) {
		UserSysId = userSysId;
	}
	
}
