/*
 * Holds one day's learning record: a percentage done, completion and access statuses, created and
 * updated dates in two string forms each, active and delete flags, and the list of cards for that
 * day. Gson fills the fields from the annotated keys. As a SugarRecord, the scalar fields can be
 * stored in a table, but the card list is excluded.
 */
package com.melvodor.database;

import com.orm.SugarRecord;

import java.util.List;

public class UserTodayLearningVo extends SugarRecord
{
    @com.google.gson.annotations.SerializedName("TodayLearningSysId")
    private int TodayLearningSysId;

    /**
     * DonePercentage is a plain int with no clamp, so a value outside 0 to 100 from the payload is
     * kept as sent.
     */
    @com.google.gson.annotations.SerializedName("DonePercentage")
    private int DonePercentage;

    @com.google.gson.annotations.SerializedName("CompletionStatus")
    private int CompletionStatus;

    @com.google.gson.annotations.SerializedName("AccessStatus")
    private int AccessStatus;

    /**
     * CreatedDate and CreatedDateStr come from two different keys and are stored separately.
     * Nothing here derives one from the other, so updating one leaves the other unchanged.
     */
    @com.google.gson.annotations.SerializedName("CreatedDate")
    private String CreatedDate;

    @com.google.gson.annotations.SerializedName("UpdatedDate")
    private String UpdatedDate;

    @com.google.gson.annotations.SerializedName("CreatedDateStr")
    private String CreatedDateStr;

    @com.google.gson.annotations.SerializedName("UpdatedDateStr")
    private String UpdatedDateStr;

    @com.google.gson.annotations.SerializedName("IsActive")
    private boolean IsActive;

    @com.google.gson.annotations.SerializedName("IsMarkForDelete")
    private boolean IsMarkForDelete;

    @com.orm.dsl.Ignore
    @com.google.gson.annotations.SerializedName("Cards")
    private List<TodayLearningCardVo> Cards;

    public int getTodayLearningSysId() {
        return TodayLearningSysId;
    }

    public void setTodayLearningSysId(int todayLearningSysId) {
        TodayLearningSysId = todayLearningSysId;
    }

    public int getDonePercentage() {
        return DonePercentage;
    }

    public void setDonePercentage(int donePercentage) {
        DonePercentage = donePercentage;
    }

    public int getCompletionStatus() {
        return CompletionStatus;
    }

    public void setCompletionStatus(int completionStatus) {
        CompletionStatus = completionStatus;
    }

    public int getAccessStatus() {
        return AccessStatus;
    }

    public void setAccessStatus(int accessStatus) {
        AccessStatus = accessStatus;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        UpdatedDate = updatedDate;
    }

    public String getCreatedDateStr() {
        return CreatedDateStr;
    }

    public void setCreatedDateStr(String createdDateStr) {
        CreatedDateStr = createdDateStr;
    }

    public String getUpdatedDateStr() {
        return UpdatedDateStr;
    }

    public void setUpdatedDateStr(String updatedDateStr) {
        UpdatedDateStr = updatedDateStr;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean active) {
        IsActive = active;
    }

    public boolean getIsMarkForDelete() {
        return IsMarkForDelete;
    }

    public void setIsMarkForDelete(boolean markForDelete) {
        IsMarkForDelete = markForDelete;
    }

    public List<TodayLearningCardVo> getCards() {
        return Cards;
    }

    public void setCards(List<TodayLearningCardVo> cards) {
        Cards = cards;
    }
}
