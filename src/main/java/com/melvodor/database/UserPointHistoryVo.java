/*
 * Holds one points-history entry (a creation date kept as both CreatedDate and a separate
 * CreatedDateStr text, the points earned, and a point type and subtype) as a Sugar ORM row mapped
 * to JSON through @SerializedName. Fields carry an m prefix, so the annotations are what tie them
 * to the JSON keys, and the accessors drop that prefix.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class UserPointHistoryVo extends SugarRecord {

    @SerializedName("CreatedDate")
    private String mCreatedDate;

    @SerializedName("CreatedDateStr")
    private String mCreatedDateStr;

    /**
     * An int with no sign check, so a negative value is stored as given; a missing key leaves 0.
     */
    @SerializedName("EarnPoint")
    private int mEarnPoint;
    @SerializedName("PointSubType")
    private String mPointSubType;
    @SerializedName("PointType")
    private String mPointType;

    @SerializedName("UserPointSysId")
    private int mUserPointSysId;

    public String getCreatedDate() {
        return this.mCreatedDate;
    }

    public String getCreatedDateStr() {
        return this.mCreatedDateStr;
    }

    public int getEarnPoint() {
        return this.mEarnPoint;
    }

    public String getPointSubType() {
        return this.mPointSubType;
    }

    public String getPointType() {
        return this.mPointType;
    }

    public int getUserPointSysId() {
        return this.mUserPointSysId;
    }

    public void setCreatedDate(String createdDate) {
        this.mCreatedDate = createdDate;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.mCreatedDateStr = createdDateStr;
    }

    public void setEarnPoint(int earnPoint) {
        this.mEarnPoint = earnPoint;
    }

    public void setPointSubType(String pointSubType) {
        this.mPointSubType = pointSubType;
    }

    public void setPointType(String pointType) {
        this.mPointType = pointType;
    }

    public void setUserPointSysId(int userPointSysId) {
        this.mUserPointSysId = userPointSysId;
    }
}
