/*
 * Carries a referral code, whether one has been applied, the benefit text and whether a referral
 * list is available. Gson maps these from JSON, and the same object can be stored as a Sugar ORM
 * row.
 */
package com.melvodor.database;

import com.orm.SugarRecord;

public class UserReferalCodeVo extends SugarRecord
{

    @com.google.gson.annotations.SerializedName("ReferalCode")
    private String referalCode;

    /**
     * The JSON key matches the field name, while the accessors drop the is prefix. Gson reads
     * fields directly, so the accessor names play no part in parsing.
     */
    @com.google.gson.annotations.SerializedName("isReferalCodeApplied")
    private boolean isReferalCodeApplied;

    @com.google.gson.annotations.SerializedName("Benefit")
    private String benefit;

    @com.google.gson.annotations.SerializedName("referalListAvailable")
    private boolean referalListAvailable;

    public boolean isReferalListAvailable() {
        return referalListAvailable;
    }

    public void setReferalListAvailable(boolean referalListAvailable)
    {
        this.referalListAvailable = referalListAvailable;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public boolean isReferalCodeApplied() {
        return isReferalCodeApplied;
    }

    public void setReferalCodeApplied(boolean referalCodeApplied) {
        isReferalCodeApplied = referalCodeApplied;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public void setReferalCode(String referalCode)
    {
        this.referalCode = referalCode;
    }

}
