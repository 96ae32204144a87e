/*
 * Holds one tip that Gson fills from JSON through the @SerializedName keys and that SugarRecord
 * persists. The accessors only read and write fields, and isAddedToCollection is exposed through
 * an is-getter and the setter setAddedToCollection.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class MyCollectionTipsVo extends SugarRecord {
    /**
     * This key starts with a lower-case i, unlike the others. Matching is exact, so a payload
     * sending IsAddedToCollection leaves the flag false.
     */
    @SerializedName("isAddedToCollection")
    private boolean isAddedToCollection;
    @SerializedName("TipCategoryId")
    private int tipCategoryId;
    /**
     * TipSysId is kept as a String while TipCategoryId is an int. A numeric JSON value is still
     * accepted here and stored as its string form.
     */
    @SerializedName("TipSysId")
    private String tipSysId;
    @SerializedName("TipsDate")
    private String tipsDate;
    @SerializedName("TipsDescription")
    private String tipsDescription;
    @SerializedName("TipsImage")
    private String tipsImage;
    @SerializedName("TipsLevel")
    private int tipsLevel;
    @SerializedName("TipsTitle")
    private String tipsTitle;
    @SerializedName("TipsVideo")
    private String tipsVideo;

    public int getTipCategoryId() {
        return this.tipCategoryId;
    }

    public String getTipSysId() {
        return this.tipSysId;
    }

    public String getTipsDate() {
        return this.tipsDate;
    }

    public String getTipsDescription() {
        return this.tipsDescription;
    }

    public String getTipsImage() {
        return this.tipsImage;
    }

    public int getTipsLevel() {
        return this.tipsLevel;
    }

    public String getTipsTitle() {
        return this.tipsTitle;
    }

    public String getTipsVideo() {
        return this.tipsVideo;
    }

    public boolean isAddedToCollection() {
        return this.isAddedToCollection;
    }

    public void setAddedToCollection(boolean addedToCollection) {
        this.isAddedToCollection = addedToCollection;
    }

    public void setTipCategoryId(int tipCategoryId) {
        this.tipCategoryId = tipCategoryId;
    }

    public void setTipSysId(String tipSysId) {
        this.tipSysId = tipSysId;
    }

    public void setTipsDate(String tipsDate) {
        this.tipsDate = tipsDate;
    }

    public void setTipsDescription(String tipsDescription) {
        this.tipsDescription = tipsDescription;
    }

    public void setTipsImage(String tipsImage) {
        this.tipsImage = tipsImage;
    }

    public void setTipsLevel(int tipsLevel) {
        this.tipsLevel = tipsLevel;
    }

    public void setTipsTitle(String tipsTitle) {
        this.tipsTitle = tipsTitle;
    }

    public void setTipsVideo(String tipsVideo) {
        this.tipsVideo = tipsVideo;
    }
}
