/*
 * Holds one learning-history record that Gson fills from JSON and Sugar ORM stores as a row. The
 * exception is its card list, which travels only through JSON and code. Fields keep the JSON names
 * directly, without an m prefix.
 */
package com.melvodor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayLearningHistoryVo extends SugarRecord {

    /**
     * Unlike the card class, AccessStatus here is an int, so the JSON value must be numeric.
     */
    @SerializedName("AccessStatus")
    private int AccessStatus;
    @Ignore
    @SerializedName("Cards")
    private List<TodayLearningHistroyCardVo> Cards;
    @SerializedName("CompletionStatus")
    private int CompletionStatus;
    /**
     * Both date forms are kept as raw Strings. Nothing here parses or checks them.
     */
    @SerializedName("CreatedDate")
    private String CreatedDate;
    @SerializedName("CreatedDateStr")
    private String CreatedDateStr;
    @SerializedName("DonePercentage")
    private int DonePercentage;
    @SerializedName("IsActive")
    private boolean IsActive;
    @SerializedName("IsMarkForDelete")
    private boolean IsMarkForDelete;
    @SerializedName("TodayLearningSysId")
    private int TodayLearningSysId;
    @SerializedName("UpdatedDate")
    private String UpdatedDate;
    @SerializedName("UpdatedDateStr")
    private String UpdatedDateStr;

    public int getAccessStatus() {
        return AccessStatus;
    }

    /**
     * This returns the held list itself, not a copy, so changes through it alter this record's
     * cards.
     */
    public List<TodayLearningHistroyCardVo> getCards() {
        return Cards;
    }

    public int getCompletionStatus() {
        return CompletionStatus;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getCreatedDateStr() {
        return CreatedDateStr;
    }

    public int getDonePercentage() {
        return DonePercentage;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIsMarkForDelete() {
        return IsMarkForDelete;
    }

    public int getTodayLearningSysId() {
        return TodayLearningSysId;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public String getUpdatedDateStr() {
        return UpdatedDateStr;
    }

    public void setAccessStatus(int AccessStatus) {
        this.AccessStatus = AccessStatus;
    }

    public void setCards(List<TodayLearningHistroyCardVo> Cards) {
        this.Cards = Cards;
    }

    public void setCompletionStatus(int CompletionStatus) {
        this.CompletionStatus = CompletionStatus;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public void setCreatedDateStr(String CreatedDateStr) {
        this.CreatedDateStr = CreatedDateStr;
    }

    public void setDonePercentage(int DonePercentage) {
        this.DonePercentage = DonePercentage;
    }

    public void setIsActive(boolean IsActive) {
        this.IsActive = IsActive;
    }

    public void setIsMarkForDelete(boolean IsMarkForDelete) {
        this.IsMarkForDelete = IsMarkForDelete;
    }

    public void setTodayLearningSysId(int TodayLearningSysId) {
        this.TodayLearningSysId = TodayLearningSysId;
    }

    public void setUpdatedDate(String UpdatedDate) {
        this.UpdatedDate = UpdatedDate;
    }

    public void setUpdatedDateStr(String UpdatedDateStr) {
        this.UpdatedDateStr = UpdatedDateStr;
    }
}
