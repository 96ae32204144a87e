/*
 * Holds one goal record for a user (its type, status, dates, card and topic progress, and
 * assessment test counts) as a Sugar ORM row whose fields Gson maps to the JSON keys named in
 * @SerializedName. Field names match those keys letter for letter, so the JSON key would stay the
 * same even without the annotations. No member derives one value from another: totals, done
 * counts, remaining days and dates are each stored as set or parsed, so keeping them consistent is
 * up to the code that fills the record.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a primitive or String, so a key missing from the JSON leaves 0, false or null
 * rather than failing the parse.
 */
public class UserGoalDetailVo extends SugarRecord {

    @SerializedName("AssesmentDoneTest")
    private int AssesmentDoneTest;

    @SerializedName("AssesmentGRTest")
    private int AssesmentGRTest;

    @SerializedName("AssesmentLCTest")
    private int AssesmentLCTest;

    @SerializedName("AssesmentSRTest")
    private int AssesmentSRTest;

    /**
     * AssesmentTotalTest is stored as given and not computed from the GR, LC, SR and VB counts, so
     * the sum of those can differ from it.
     */
    @SerializedName("AssesmentTotalTest")
    private int AssesmentTotalTest;

    @SerializedName("AssesmentVBTest")
    private int AssesmentVBTest;

    @SerializedName("CardSelectedBy")
    private int CardSelectedBy;

    @SerializedName("GoalCompletionDate")
    private String GoalCompletionDate;

    @SerializedName("GoalDays")
    private int GoalDays;

    /**
     * No bound ties GoalDoneCards to GoalTotalCardsCount; a done count above the total, e.g. 12 of
     * 10, is stored as is.
     */
    @SerializedName("GoalDoneCards")
    private int GoalDoneCards;

    @SerializedName("GoalDoneTopics")
    private int GoalDoneTopics;

    @SerializedName("GoalEndDate")
    private String GoalEndDate;

    @SerializedName("GoalStartDate")
    private String GoalStartDate;

    /**
     * Status and type are bare ints with no constants or range check in this class, so any int
     * from the JSON or a caller is stored.
     */
    @SerializedName("GoalStatus")
    private int GoalStatus;

    @SerializedName("GoalSysId")
    private long GoalSysId;

    @SerializedName("GoalTotalCardsCount")
    private int GoalTotalCardsCount;

    @SerializedName("GoalTotalTopicsCount")
    private int GoalTotalTopicsCount;

    @SerializedName("GoalType")
    private int GoalType;

    @SerializedName("IsActive")
    private boolean IsActive;

    @SerializedName("IsAllCategorySelected")
    private boolean IsAllCategorySelected;

    @SerializedName("IsSelectedCategoryMulti")
    private boolean IsSelectedCategoryMulti;

    /**
     * Stored, not computed from GoalStartDate, GoalEndDate or GoalDays, so it changes only when
     * set or read in again.
     */
    @SerializedName("RemianingDays")
    private int RemianingDays;

    /**
     * A single String, not a list: its separator and format come from the JSON or caller, and code
     * that uses it must split it; null and empty are stored as different values.
     */
    @SerializedName("SelectedCardsIds")
    private String SelectedCardsIds;

    @SerializedName("SelectedCategoryIds")
    private String SelectedCategoryIds;

    @SerializedName("UpdatedDate")
    private String UpdatedDate;

    @SerializedName("UserSysId")
    private long UserSysId;

    public int getAssesmentDoneTest() {
        return this.AssesmentDoneTest;
    }

    public int getAssesmentGRTest() {
        return this.AssesmentGRTest;
    }

    public int getAssesmentLCTest() {
        return this.AssesmentLCTest;
    }

    public int getAssesmentSRTest() {
        return this.AssesmentSRTest;
    }

    public int getAssesmentTotalTest() {
        return this.AssesmentTotalTest;
    }

    public int getAssesmentVBTest() {
        return this.AssesmentVBTest;
    }

    public int getCardSelectedBy() {
        return this.CardSelectedBy;
    }

    public String getGoalCompletionDate() {
        return this.GoalCompletionDate;
    }

    public int getGoalDays() {
        return this.GoalDays;
    }

    public int getGoalDoneCards() {
        return this.GoalDoneCards;
    }

    public int getGoalDoneTopics() {
        return this.GoalDoneTopics;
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

    public long getGoalSysId() {
        return this.GoalSysId;
    }

    public int getGoalTotalCardsCount() {
        return this.GoalTotalCardsCount;
    }

    public int getGoalTotalTopicsCount() {
        return this.GoalTotalTopicsCount;
    }

    public int getGoalType() {
        return this.GoalType;
    }

    public int getRemianingDays() {
        return this.RemianingDays;
    }

    public String getSelectedCardsIds() {
        return this.SelectedCardsIds;
    }

    public String getSelectedCategoryIds() {
        return this.SelectedCategoryIds;
    }

    public String getUpdatedDate() {
        return this.UpdatedDate;
    }

    public long getUserSysId() {
        return this.UserSysId;
    }

    /**
     * The three boolean getters use an is-prefix without the field's Is, e.g. isActive() reads
     * IsActive; Gson and Sugar go by the field, not by these names.
     */
    public boolean isActive() {
        return this.IsActive;
    }

    public boolean isAllCategorySelected() {
        return this.IsAllCategorySelected;
    }

    public boolean isSelectedCategoryMulti() {
        return this.IsSelectedCategoryMulti;
    }

    public void setActive(boolean active) {
        this.IsActive = active;
    }

    public void setAllCategorySelected(boolean allCategorySelected) {
        this.IsAllCategorySelected = allCategorySelected;
    }

    public void setAssesmentDoneTest(int assesmentDoneTest) {
        this.AssesmentDoneTest = assesmentDoneTest;
    }

    public void setAssesmentGRTest(int assesmentGRTest) {
        this.AssesmentGRTest = assesmentGRTest;
    }

    public void setAssesmentLCTest(int assesmentLCTest) {
        this.AssesmentLCTest = assesmentLCTest;
    }

    public void setAssesmentSRTest(int assesmentSRTest) {
        this.AssesmentSRTest = assesmentSRTest;
    }

    public void setAssesmentTotalTest(int assesmentTotalTest) {
        this.AssesmentTotalTest = assesmentTotalTest;
    }

    public void setAssesmentVBTest(int assesmentVBTest) {
        this.AssesmentVBTest = assesmentVBTest;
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

    public void setGoalDoneCards(int goalDoneCards) {
        this.GoalDoneCards = goalDoneCards;
    }

    public void setGoalDoneTopics(int goalDoneTopics) {
        this.GoalDoneTopics = goalDoneTopics;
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

    public void setGoalSysId(long goalSysId) {
        this.GoalSysId = goalSysId;
    }

    public void setGoalTotalCardsCount(int goalTotalCardsCount) {
        this.GoalTotalCardsCount = goalTotalCardsCount;
    }

    public void setGoalTotalTopicsCount(int goalTotalTopicsCount) {
        this.GoalTotalTopicsCount = goalTotalTopicsCount;
    }

    public void setGoalType(int goalType) {
        this.GoalType = goalType;
    }

    public void setRemianingDays(int remianingDays) {
        this.RemianingDays = remianingDays;
    }

    public void setSelectedCardsIds(String selectedCardsIds) {
        this.SelectedCardsIds = selectedCardsIds;
    }

    public void setSelectedCategoryIds(String selectedCategoryIds) {
        this.SelectedCategoryIds = selectedCategoryIds;
    }

    public void setSelectedCategoryMulti(boolean selectedCategoryMulti) {
        this.IsSelectedCategoryMulti = selectedCategoryMulti;
    }

    public void setUpdatedDate(String updatedDate) {
        this.UpdatedDate = updatedDate;
    }

    /**
     * Stores the owning user's id as a plain value; nothing here checks that a matching UserDataVo
     * row exists.
     */
    public void setUserSysId(long userSysId) {
        this.UserSysId = userSysId;
    }
}
