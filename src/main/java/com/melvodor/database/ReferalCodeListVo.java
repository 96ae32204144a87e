/*
 * Holds one referral entry (a user's id, name, avatar, referral code, date text and benefit),
 * filled by Gson from the key in each SerializedName and stored through Sugar ORM.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class ReferalCodeListVo extends SugarRecord {


    @SerializedName("UserSysId")
    private long userSysId;

    @SerializedName("Name")
    private String name;

    /**
     * The field name starts with a capital, so setAvatar assigns it without this; the JSON key
     * Avatar still sets the mapping.
     */
    @SerializedName("Avatar")
    private String Avatar;

    @SerializedName("ReferalCode")
    private String referalCode;

    /**
     * The date arrives as preformatted text and is never parsed here.
     */
    @SerializedName("ReferalDateStr")
    private String referalDateStr;

    @SerializedName("Benefit")
    private String benefit;

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public long getUserSysId() {
        return userSysId;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public String getReferalDateStr() {
        return referalDateStr;
    }

    public void setReferalDateStr(String date) {
        this.referalDateStr = date;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

}
