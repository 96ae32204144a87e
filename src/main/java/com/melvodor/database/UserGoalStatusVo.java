/*
 * Holds a goal's status summary (title, dates, targeted and done counts, status and type) as a
 * Sugar ORM row mapped to JSON through @SerializedName keys that match the field names. Compared
 * with UserGoalDetailVo it keeps a single GoalDoneCount and GoalTargetedCount instead of separate
 * card and topic counts, holds GoalSysId as an int, and has no UserSysId field. Accessors are
 * plain get/set pairs with no checks.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class UserGoalStatusVo extends SugarRecord {

    @SerializedName("CardSelectedBy")
    private int CardSelectedBy;

    @SerializedName("GoalCompletionDate")
    private String GoalCompletionDate;

    @SerializedName("GoalDays")
    private int GoalDays;

    @SerializedName("GoalDoneCount")
    private int GoalDoneCount;

    @SerializedName("GoalEndDate")
    private String GoalEndDate;

    @SerializedName("GoalStartDate")
    private String GoalStartDate;

    @SerializedName("GoalStatus")
    private int GoalStatus;

    /**
     * Held as an int while UserGoalDetailVo keeps GoalSysId as a long; a JSON value beyond the int
     * range fails to parse here.
     */
    @SerializedName("GoalSysId")
    private int GoalSysId;

    /**
     * GoalTargetedCount and GoalDoneCount are stored separately, with no ratio or bound computed,
     * so e.g. 7 done against a target of 5 is kept as is.
     */
    @SerializedName("GoalTargetedCount")
    private int GoalTargetedCount;

    @SerializedName("GoalTitle")
    private String GoalTitle;

    @SerializedName("GoalType")
    private int GoalType;

    @SerializedName("IsAllCategorySelected")
    private boolean IsAllCategorySelected;

    @SerializedName("IsSelectedCategoryMulti")
    private boolean IsSelectedCategoryMulti;

    @SerializedName("RemianingDays")
    private int RemianingDays;

    @SerializedName("UpdatedDate")
    private String UpdatedDate;


    public int getCardSelectedBy() {
        return this.CardSelectedBy;
    }

    public String getGoalCompletionDate() {
        return this.GoalCompletionDate;
    }

    public int getGoalDays() {
        return this.GoalDays;
    }

    public int getGoalDoneCount() {
        return this.GoalDoneCount;
    }

    public String getGoalEndDate() {
        return this.GoalEndDate;
    }

    public String getGoalStartDate() {
        return this.GoalStartDate;
    }

    public int getGoalStatus() {
        return this.GoalStatus;
    }

    public int getGoalSysId() {
        return this.GoalSysId;
    }

    public int getGoalTargetedCount() {
        return this.GoalTargetedCount;
    }

    public String getGoalTitle() {
        return this.GoalTitle;
    }

    public int getGoalType() {
        return this.GoalType;
    }

    /**
     * Named getIsAllCategorySelected, unlike isAllCategorySelected() in UserGoalDetailVo, so code
     * moving between the two classes must use different accessor names.
     */
    public boolean getIsAllCategorySelected() {
        return this.IsAllCategorySelected;
    }

    public boolean getIsSelectedCategoryMulti() {
        return this.IsSelectedCategoryMulti;
    }

    public int getRemianingDays() {
        return this.RemianingDays;
    }

    public String getUpdatedDate() {
        return this.UpdatedDate;
    }

    public void setCardSelectedBy(int cardSelectedBy) {
        this.CardSelectedBy = cardSelectedBy;
    }

    public void setGoalCompletionDate(String goalCompletionDate) {
        this.GoalCompletionDate = goalCompletionDate;
    }

    public void setGoalDays(int goalDays) {
        this.GoalDays = goalDays;
    }

    public void setGoalDoneCount(int goalDoneCount) {
        this.GoalDoneCount = goalDoneCount;
    }

    public void setGoalEndDate(String goalEndDate) {
        this.GoalEndDate = goalEndDate;
    }

    public void setGoalStartDate(String goalStartDate) {
        this.GoalStartDate = goalStartDate;
    }

    public void setGoalStatus(int goalStatus) {
        this.GoalStatus = goalStatus;
    }

    /**
     * Takes an int, so a long GoalSysId from UserGoalDetailVo needs a cast, which drops any bits
     * beyond the int range.
     */
    public void setGoalSysId(int goalSysId) {
        this.GoalSysId = goalSysId;
    }

    public void setGoalTargetedCount(int goalTargetedCount) {
        this.GoalTargetedCount = goalTargetedCount;
    }

    public void setGoalTitle(String goalTitle) {
        this.GoalTitle = goalTitle;
    }

    public void setGoalType(int goalType) {
        this.GoalType = goalType;
    }

    public void setIsAllCategorySelected(boolean isAllCategorySelected) {
        this.IsAllCategorySelected = isAllCategorySelected;
    }

    public void setIsSelectedCategoryMulti(boolean isSelectedCategoryMulti) {
        this.IsSelectedCategoryMulti = isSelectedCategoryMulti;
    }

    public void setRemianingDays(int remianingDays) {
        this.RemianingDays = remianingDays;
    }

    public void setUpdatedDate(String updatedDate) {
        this.UpdatedDate = updatedDate;
    }
}
