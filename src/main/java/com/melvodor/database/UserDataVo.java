/*
 * Holds a user's account, profile, ranking and tips settings in one flat record that Sugar ORM
 * stores as a table row and Gson maps to and from JSON. Each annotated field takes its JSON key
 * from @SerializedName, so renaming a Java field changes its database column but not its JSON key,
 * while editing an annotation value changes only the JSON side. Every method is a plain getter or
 * setter with no checks, conversion or side effects, so values reach the database exactly as set
 * or parsed. Nothing is written until the inherited Sugar save() is called on the instance.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Extending SugarRecord adds an inherited row id with getId()/setId() plus save() and delete();
 * that id is separate from userSysId, so saving a fresh instance inserts a new row even when
 * another row already has the same userSysId.
 */
public class UserDataVo extends SugarRecord {

    /**
     * Gson matches keys case-sensitively, and this class mixes forms such as "AccessToken" and
     * "fcmToken", so each annotation must copy the exact key spelling rather than follow one
     * pattern.
     */
    @SerializedName("AccessToken")
    private String accessToken;

    @SerializedName("Accessed")
    private String accessed;

    @SerializedName("Accurary")
    private String accurary;

    @SerializedName("AccuraryImg")
    private String accuraryImg;
    @SerializedName("AccuraryTitle")
    private String accuraryTitle;
    @SerializedName("AgeGroup")
    private String ageGroup;
    private boolean AndroidRatingStatus;
    /**
     * Attempt and CorrectAns are kept as Strings, so any numeric use needs a parse that fails on
     * null, empty or non-numeric text; Gson reads a JSON number under these keys as its text, e.g.
     * 12 becomes "12".
     */
    @SerializedName("Attempt")
    private String attempt;

    @SerializedName("AuthType")
    private String authType;

    @SerializedName("CorrectAns")
    private String correctAns;

    /**
     * Held as an int: a missing or null key leaves 0, so 0 cannot be told apart from an absent
     * rank, and a number beyond the int range makes Gson's parse fail.
     */
    @SerializedName("CurrentRank")
    private int currentRank;

    @SerializedName("EmailId")
    private String emailId;

    @SerializedName("FbId")
    private String fbId;
    @SerializedName("fcmToken")
    private String fcmToken;
    /**
     * Gson binds the key "isEmailVerified" to this field by reflection, so the accessor names
     * isEmailVerified()/setEmailVerified() play no part in JSON; a missing key leaves false, as
     * for the other boolean flags.
     */
    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;
    @SerializedName("isFbImageUsed")
    private boolean isFbImageUsed;
    @SerializedName("isGoogleImageUsed")
    private boolean isGoogleImageUsed;
    @SerializedName("isNewUser")
    private boolean isNewUser;
    @SerializedName("isSocialLogin")
    private boolean isSocialLogin;
    /**
     * A String despite its flag-like name, so callers compare text; Gson turns a JSON boolean
     * under "IsSuccess" into its text form, e.g. true becomes "true".
     */
    @SerializedName("IsSuccess")
    private String isSuccess;
    @SerializedName("isTipsEnable")
    private boolean isTipsEnable;
    @SerializedName("LastRank")
    private int lastRank;
    /**
     * Dates in this class are plain Strings with no format enforced, so ordering or comparing them
     * depends entirely on the text the JSON or caller supplies.
     */
    @SerializedName("lastTipsDate")
    private String lastTipsDate;
    @SerializedName("Level")
    private String level;
    @SerializedName("LevelImg")
    private String levelImg;
    @SerializedName("msg")
    private String msg;
    @SerializedName("Name")
    private String name;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("OwnLevel")
    private String ownLevel;

    @SerializedName("Photo")
    private String photo;
    @SerializedName("PhotoF")
    private String photoF;
    @SerializedName("ReturnCode")
    private String returnCode;
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("Sincearity")
    private String sincearity;
    @SerializedName("SincearityImg")
    private String sincearityImg;
    @SerializedName("SincearityTitle")
    private String sincearityTitle;
    /**
     * Unannotated, so Gson uses "tipsLastAccessDate" as its key. It is a separate field from
     * lastTipsDate, and neither setter updates the other.
     */
    private String tipsLastAccessDate;
    /**
     * The JSON key "__type" is bound to a field named type, so getType/setType carry that key's
     * value, not that of any key "type".
     */
    @SerializedName("__type")
    private String type;
    @SerializedName("Speed")
    private String speed;

    @SerializedName("SpeedImg")
    private String speedImg;
    @SerializedName("SpeedTitle")
    private String speedTitle;
    /**
     * Bound to the key "StrengthImg" while the field and its accessors are spelled srengthImg, so
     * a search for getStrengthImg finds nothing; the annotation, not the field name, decides the
     * JSON side.
     */
    @SerializedName("StrengthImg")
    private String srengthImg;

    @SerializedName("SrvMessage")
    private String srvMessage;

    @SerializedName("Strength")
    private String strength;

    @SerializedName("StrengthTitle")
    private String strengthTitle;
    @SerializedName("UserSysId")
    private long userSysId;
    @SerializedName("Win")
    private String win;
    @SerializedName("WinImg")
    private String winImg;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAccessed() {
        return this.accessed;
    }

    public String getAccurary() {
        return this.accurary;
    }

    public String getAccuraryImg() {
        return this.accuraryImg;
    }

    public String getAccuraryTitle() {
        return this.accuraryTitle;
    }

    public String getAgeGroup() {
        return this.ageGroup;
    }

    /**
     * The accessors drop the field's capital A; only Java callers use them, since Gson and Sugar
     * read and write the field directly.
     */
    public boolean isAndroidRatingStatus() {
        return this.AndroidRatingStatus;
    }

    public String getAttempt() {
        return this.attempt;
    }

    public String getAuthType() {
        return this.authType;
    }

    public String getCorrectAns() {
        return this.correctAns;
    }

    public int getCurrentRank() {
        return this.currentRank;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getFbId() {
        return this.fbId;
    }

    public String getFcmToken() {
        return this.fcmToken;
    }

    /**
     * Returns the raw text, or null when the key was absent, so callers must compare strings
     * rather than test a boolean.
     */
    public String getIsSuccess() {
        return this.isSuccess;
    }

    public int getLastRank() {
        return this.lastRank;
    }

    public String getLastTipsDate() {
        return this.lastTipsDate;
    }

    public String getLevel() {
        return this.level;
    }

    public String getLevelImg() {
        return this.levelImg;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getName() {
        return this.name;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getOwnLevel() {
        return this.ownLevel;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPhotoF() {
        return this.photoF;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getSincearity() {
        return this.sincearity;
    }

    public String getSincearityImg() {
        return this.sincearityImg;
    }

    public String getSincearityTitle() {
        return this.sincearityTitle;
    }

    public String getSpeed() {
        return this.speed;
    }

    public String getSpeedImg() {
        return this.speedImg;
    }

    public String getSpeedTitle() {
        return this.speedTitle;
    }

    public String getSrengthImg() {
        return this.srengthImg;
    }

    public String getSrvMessage() {
        return this.srvMessage;
    }

    public String getStrength() {
        return this.strength;
    }

    public String getStrengthTitle() {
        return this.strengthTitle;
    }

    public String getTipsLastAccessDate() {
        return this.tipsLastAccessDate;
    }

    public String getType() {
        return this.type;
    }

    public long getUserSysId() {
        return this.userSysId;
    }

    public String getWin() {
        return this.win;
    }

    public String getWinImg() {
        return this.winImg;
    }

    public boolean isEmailVerified() {
        return this.isEmailVerified;
    }

    public boolean isFbImageUsed() {
        return this.isFbImageUsed;
    }

    public boolean isGoogleImageUsed() {
        return this.isGoogleImageUsed;
    }

    public boolean isNewUser() {
        return this.isNewUser;
    }

    public boolean isSocialLogin() {
        return this.isSocialLogin;
    }

    public boolean isTipsEnable() {
        return this.isTipsEnable;
    }

    /**
     * Setters store the argument as given, including null or empty text, with no validation; the
     * change stays in memory until save() is called.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessed(String accessed) {
        this.accessed = accessed;
    }

    public void setAccurary(String accurary) {
        this.accurary = accurary;
    }

    public void setAccuraryImg(String accuraryImg) {
        this.accuraryImg = accuraryImg;
    }

    public void setAccuraryTitle(String accuraryTitle) {
        this.accuraryTitle = accuraryTitle;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setAndroidRatingStatus(boolean androidRatingStatus) {
        this.AndroidRatingStatus = androidRatingStatus;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    /**
     * Accepts any int, including negatives; nothing keeps currentRank and lastRank in step, so
     * updating one leaves the other unchanged.
     */
    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmailVerified(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setFbImageUsed(boolean isFbImageUsed) {
        this.isFbImageUsed = isFbImageUsed;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setGoogleImageUsed(boolean isGoogleImageUsed) {
        this.isGoogleImageUsed = isGoogleImageUsed;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setLastRank(int lastRank) {
        this.lastRank = lastRank;
    }

    public void setLastTipsDate(String lastTipsDate) {
        this.lastTipsDate = lastTipsDate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwnLevel(String ownLevel) {
        this.ownLevel = ownLevel;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoF(String photoF) {
        this.photoF = photoF;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSincearity(String sincearity) {
        this.sincearity = sincearity;
    }

    public void setSincearityImg(String sincearityImg) {
        this.sincearityImg = sincearityImg;
    }

    public void setSincearityTitle(String sincearityTitle) {
        this.sincearityTitle = sincearityTitle;
    }

    public void setSocialLogin(boolean isSocialLogin) {
        this.isSocialLogin = isSocialLogin;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setSpeedImg(String speedImg) {
        this.speedImg = speedImg;
    }

    public void setSpeedTitle(String speedTitle) {
        this.speedTitle = speedTitle;
    }

    public void setSrengthImg(String srengthImg) {
        this.srengthImg = srengthImg;
    }

    public void setSrvMessage(String srvMessage) {
        this.srvMessage = srvMessage;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setStrengthTitle(String strengthTitle) {
        this.strengthTitle = strengthTitle;
    }

    public void setTipsEnable(boolean isTipsEnable) {
        this.isTipsEnable = isTipsEnable;
    }

    public void setTipsLastAccessDate(String tipsLastAccessDate) {
        this.tipsLastAccessDate = tipsLastAccessDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Changing this value does not move the stored row; the row stays keyed by the inherited Sugar
     * id.
     */
    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public void setWinImg(String winImg) {
        this.winImg = winImg;
    }
}
