package com.melvodor.database;

import com.a.e;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this from the user JSON by setting fields directly, so the setters below are not
 * called during parsing and any check added to them will not run for parsed data. Gson relies on
 * the implicit no-argument constructor; declaring only a constructor with parameters would remove
 * it.
 */
public class UserDataVo extends e {

    /**
     * Gson matches the key string in the annotation, case-sensitively, not the field name. The
     * field can be renamed freely, but the key must stay exactly as the JSON carries it.
     */
    @SerializedName(a = "AccessToken")
    private String accessToken;

    @SerializedName(a = "Accessed")
    private String accessed;

    /**
     * The key is read exactly as written ("Accurary"); any other spelling leaves this field null.
     * The same holds for the "Sincearity" keys further down.
     */
    @SerializedName(a = "Accurary")
    private String accurary;

    @SerializedName(a = "AccuraryImg")
    private String accuraryImg;
    @SerializedName(a = "AccuraryTitle")
    private String accuraryTitle;
    @SerializedName(a = "AgeGroup")
    private String ageGroup;
    private boolean AndroidRatingStatus;
    @SerializedName(a = "Attempt")
    private String attempt;

    @SerializedName(a = "AuthType")
    private String authType;

    @SerializedName(a = "CorrectAns")
    private String correctAns;

    /**
     * Primitive fields stay 0 or false when their key is absent, so a missing rank and a rank of 0
     * look the same. String fields stay null instead.
     */
    @SerializedName(a = "CurrentRank")
    private int currentRank;

    @SerializedName(a = "EmailId")
    private String emailId;

    @SerializedName(a = "FbId")
    private String fbId;
    @SerializedName(a = "fcmToken")
    private String fcmToken;
    /**
     * Keys are case-sensitive: this group uses a lower-case "is" prefix, while most other keys
     * start with a capital letter.
     */
    @SerializedName(a = "isEmailVerified")
    private boolean isEmailVerified;
    @SerializedName(a = "isFbImageUsed")
    private boolean isFbImageUsed;
    @SerializedName(a = "isGoogleImageUsed")
    private boolean isGoogleImageUsed;
    @SerializedName(a = "isNewUser")
    private boolean isNewUser;
    @SerializedName(a = "isSocialLogin")
    private boolean isSocialLogin;
    /**
     * This is held as a String, not a boolean, so it has to be compared as text. Gson turns a JSON
     * number or boolean at this key into its text form.
     */
    @SerializedName(a = "IsSuccess")
    private String isSuccess;
    @SerializedName(a = "isTipsEnable")
    private boolean isTipsEnable;
    @SerializedName(a = "LastRank")
    private int lastRank;
    @SerializedName(a = "lastTipsDate")
    private String lastTipsDate;
    @SerializedName(a = "Level")
    private String level;
    @SerializedName(a = "LevelImg")
    private String levelImg;
    @SerializedName(a = "msg")
    private String msg;
    @SerializedName(a = "Name")
    private String name;
    @SerializedName(a = "NickName")
    private String nickName;
    @SerializedName(a = "OwnLevel")
    private String ownLevel;

    @SerializedName(a = "Photo")
    private String photo;
    @SerializedName(a = "PhotoF")
    private String photoF;
    @SerializedName(a = "ReturnCode")
    private String returnCode;
    @SerializedName(a = "SessionId")
    private String sessionId;
    @SerializedName(a = "Sincearity")
    private String sincearity;
    @SerializedName(a = "SincearityImg")
    private String sincearityImg;
    @SerializedName(a = "SincearityTitle")
    private String sincearityTitle;
    /**
     * This field is also matched by its own name. It holds a different value from lastTipsDate,
     * which is read from the "lastTipsDate" key.
     */
    private String tipsLastAccessDate;
    /**
     * The JSON key is "__type"; with a plain "type" key this field would stay null.
     */
    @SerializedName(a = "__type")
    private String type;
    @SerializedName(a = "Speed")
    private String speed;

    @SerializedName(a = "SpeedImg")
    private String speedImg;
    @SerializedName(a = "SpeedTitle")
    private String speedTitle;
    /**
     * The key is "StrengthImg", while the field and its accessors use srengthImg. Renaming the
     * accessors does not affect parsing; changing the key does.
     */
    @SerializedName(a = "StrengthImg")
    private String srengthImg;

    @SerializedName(a = "SrvMessage")
    private String srvMessage;

    @SerializedName(a = "Strength")
    private String strength;

    @SerializedName(a = "StrengthTitle")
    private String strengthTitle;
    /**
     * Stored as a long, so ids beyond the int range are kept. Narrowing it to int would make Gson
     * fail on such values.
     */
    @SerializedName(a = "UserSysId")
    private long userSysId;
    @SerializedName(a = "Win")
    private String win;
    @SerializedName(a = "WinImg")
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
