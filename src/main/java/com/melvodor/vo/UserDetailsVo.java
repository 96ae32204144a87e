/*
 * Holds a user's profile as mapped from JSON by Gson: identity and contact strings, a password,
 * the subscription period and dates, promo and tips settings, and a value under the key "__type".
 * It implements Serializable, and since every field is a String, int or boolean, the whole object
 * can go through Java serialization. Each method only reads or writes one field, with no checks.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetailsVo implements Serializable {

    /**
     * Field naming is mixed: the first three fields start in upper case and the rest in lower
     * case. The JSON key, not the field name, decides the mapping.
     */
    @SerializedName(value = "SubscriptionPeriod")
    private int SubscriptionPeriod;

    /**
     * Gson matches this key exactly, so the field fills only when the JSON uses this same
     * spelling; the getter and setter names follow it. Both subscription date fields stay raw
     * strings, with no parsing and no check that the expiry follows the start.
     */
    @SerializedName(value = "SubscrptionDate")
    private String SubscrptionDate;

    @SerializedName(value = "SubscrptionExpireDate")
    private String SubscrptionExpireDate;

    @SerializedName("AgeGroup")
    private String ageGroup;

    @SerializedName("EmailId")
    private String emailId;

    @SerializedName("Gender")
    private String gender;

    /**
     * A primitive boolean field named with an is-prefix. Its getter is isPromoAvailable() and its
     * setter is setPromoAvailable(), and a missing key leaves it false.
     */
    @SerializedName(value = "isPromoAvailable")
    private boolean isPromoAvailable;

    @SerializedName("lastTipsDate")
    private String lastTipsDate;

    /**
     * A String, not a number, so any numeric use needs parsing.
     */
    @SerializedName("LevelIndex")
    private String levelIndex;

    @SerializedName("Location")
    private String location;

    @SerializedName("Name")
    private String name;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("PhoneNum")
    private String phoneNum;

    @SerializedName("Photo")
    private String photo;

    @SerializedName("PromoCode")
    private String promoCode;

    @SerializedName("Psw")
    private String psw;

    @SerializedName("tipsEnabled")
    private boolean tipsEnabled;

    /**
     * Filled from the JSON key "__type"; the class gives it no meaning and stores it like any
     * other string.
     */
    @SerializedName("__type")
    private String type;

    /**
     * Kept as a String here, whereas UpdatePhotoVo holds the same key as Long and UserFeedAcoloVo
     * as long, so converting between them needs parsing.
     */
    @SerializedName("UserSysId")
    private String userSysId;

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getGender() {
        return gender;
    }

    public String getLastTipsDate() {
        return lastTipsDate;
    }

    public String getLevelIndex() {
        return levelIndex;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPsw() {
        return psw;
    }

    public int getSubscriptionPeriod() {
        return SubscriptionPeriod;
    }

    public String getSubscrptionDate() {
        return SubscrptionDate;
    }

    public String getSubscrptionExpireDate() {
        return SubscrptionExpireDate;
    }

    public String getType() {
        return type;
    }

    public String getUserSysId() {
        return userSysId;
    }

    public boolean isPromoAvailable() {
        return isPromoAvailable;
    }

    public boolean isTipsEnabled() {
        return tipsEnabled;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastTipsDate(String lastTipsDate) {
        this.lastTipsDate = lastTipsDate;
    }

    public void setLevelIndex(String levelIndex) {
        this.levelIndex = levelIndex;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPromoAvailable(boolean isPromoAvailable) {
        this.isPromoAvailable = isPromoAvailable;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setSubscriptionPeriod(int subscriptionPeriod) {
        SubscriptionPeriod = subscriptionPeriod;
    }

    public void setSubscrptionDate(String subscrptionDate) {
        SubscrptionDate = subscrptionDate;
    }

    public void setSubscrptionExpireDate(String subscrptionExpireDate) {
        SubscrptionExpireDate = subscrptionExpireDate;
    }

    public void setTipsEnabled(boolean tipsEnabled) {
        this.tipsEnabled = tipsEnabled;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }
}
