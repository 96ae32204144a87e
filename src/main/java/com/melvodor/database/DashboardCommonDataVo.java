/*
 * Holds one dashboard summary entry that Gson fills from JSON and Sugar ORM can persist as a row.
 * It carries a done count, a total, a percentage, a graph string, a title and a type code, with
 * plain accessors and no derived values.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class DashboardCommonDataVo extends SugarRecord {

    @SerializedName("CardPerfGraphData")
    private String CardPerfGraphData;

    @SerializedName("DoneCard")
    private int DoneCard;

    /**
     * DonePercentage is stored as received and is not computed from DoneCard and TotalCard. An
     * entry with 3 of 4 cards done can still hold a DonePercentage of 0.
     */
    @SerializedName("DonePercentage")
    private int DonePercentage;
    private String Title;

    @SerializedName("TotalCard")
    private int TotalCard;
    private int Type;

    public String getCardPerfGraphData() {
        return this.CardPerfGraphData;
    }

    public int getDoneCard() {
        return this.DoneCard;
    }

    public int getDonePercentage() {
        return this.DonePercentage;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getTotalCard() {
        return this.TotalCard;
    }

    public int getType() {
        return this.Type;
    }

    public void setCardPerfGraphData(String cardPerfGraphData) {
        this.CardPerfGraphData = cardPerfGraphData;
    }

    public void setDoneCard(int doneCard) {
        this.DoneCard = doneCard;
    }

    public void setDonePercentage(int donePercentage) {
        this.DonePercentage = donePercentage;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setTotalCard(int totalCard) {
        this.TotalCard = totalCard;
    }

    public void setType(int type) {
        this.Type = type;
    }
}
