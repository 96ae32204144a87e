/*
 * Carries one entry of a rankers feed as received in JSON and stored through Sugar ORM: the user's
 * identity and photo, score and question counts, medal totals, feed timing, and three AcoloType
 * slots that each have a value, a display string and an enable flag. Gson fills each annotated
 * field from the key named in its SerializedName, matching case exactly. rank has no key and is
 * set only through setRank. Almost every value, counts, scores and times included, is kept as a
 * raw String, so the caller must parse a value before doing any arithmetic or ordering with it.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class RankersFeedsVo extends SugarRecord {

    /**
     * First of three AcoloType slots. Each slot pairs a value, a matching Str display text and an
     * IsAcoloTypeNEnable flag, and the three slots are separate fields rather than an array.
     */
    @SerializedName(value="AcoloType1")
    private String acoloType1;

    @SerializedName(value="AcoloType1Str")
    private String acoloType1Str;

    @SerializedName(value="AcoloType2")
    private String acoloType2;

    @SerializedName(value="AcoloType2Str")
    private String acoloType2Str;

    @SerializedName(value="AcoloType3")
    private String acoloType3;

    @SerializedName(value="AcoloType3Str")
    private String acoloType3Str;

    /**
     * Question counts and correctAns are Strings, not ints, so compare them only after parsing: as
     * text, "10" sorts before "9".
     */
    @SerializedName(value="AttendedQues")
    private String attendedQues;

    @SerializedName(value="BadgeRcv")
    private String badgeRcv;

    @SerializedName(value="CorrectAns")
    private String correctAns;

    /**
     * The four Enta fields are all raw strings taken straight from their keys, with no conversion.
     */
    @SerializedName(value="EntaName")
    private String entaName;

    @SerializedName(value="EntaSysId")
    private String entaSysId;

    @SerializedName(value="EntaType")
    private String entaType;

    @SerializedName(value="EntaTypeId")
    private String entaTypeId;

    @SerializedName(value="FeedSysId")
    private String feedSysId;

    /**
     * FeedTime and FeedTimeStr come from separate keys, and nothing here derives one from the
     * other, so an instance built by hand needs both set.
     */
    @SerializedName(value="FeedTime")
    private String feedTime;

    @SerializedName(value="FeedTimeStr")
    private String feedTimeStr;

    @SerializedName(value="FeedType")
    private String feedType;

    /**
     * The JSON key here is lowercase givenTime, unlike the capitalised keys around it; Gson's
     * match is case sensitive, so a GivenTime key would leave this field null.
     */
    @SerializedName(value="givenTime")
    private String givenTime;

    /**
     * The three enable flags are real booleans and stay false when their key is absent.
     */
    @SerializedName(value="IsAcoloType1Enable")
    private boolean isAcoloType1Enable;

    @SerializedName(value="IsAcoloType2Enable")
    private boolean isAcoloType2Enable;

    @SerializedName(value="IsAcoloType3Enable")
    private boolean isAcoloType3Enable;

    /**
     * Despite its is-prefix this is a String, not a boolean, so callers must compare its text.
     */
    @SerializedName(value="IsFbUser")
    private String isFbUser;

    @SerializedName(value="SavedTime")
    private String savedTime;

    /**
     * Score, marks and medal totals are raw strings; a missing key leaves them null rather than
     * zero.
     */
    @SerializedName(value="Score")
    private String score;

    @SerializedName(value="TakenTime")
    private String takenTime;

    @SerializedName(value="TimeDiff")
    private String timeDiff;

    @SerializedName(value="TotalGoldMedal")
    private String totalGoldMedal;

    @SerializedName(value="TotalMarks")
    private String totalMarks;

    @SerializedName(value="TotalQues")
    private String totalQues;

    @SerializedName(value="TotalSilverMedal")
    private String totalSilverMedal;

    @SerializedName(value="UserAge")
    private String userAge;

    @SerializedName(value="UserLevel")
    private String userLevel;

    @SerializedName(value="UserName")
    private String userName;

    @SerializedName(value="UserPhoto")
    private String userPhoto;

    /**
     * The only numeric id in the class is this long, while entaSysId and feedSysId stay strings.
     */
    @SerializedName(value="UserSysId")
    private long userSysId;

    @SerializedName(value="WriteUp")
    private String writeUp;

    /**
     * Not mapped to any JSON key; stays null until setRank is called.
     */
    private String rank;

    public String getAcoloType1() {
        return acoloType1;
    }

    public String getAcoloType1Str() {
        return acoloType1Str;
    }

    public String getAcoloType2() {
        return acoloType2;
    }

    public String getAcoloType2Str() {
        return acoloType2Str;
    }

    public String getAcoloType3() {
        return acoloType3;
    }

    public String getAcoloType3Str() {
        return acoloType3Str;
    }

    public String getAttendedQues() {
        return attendedQues;
    }

    public String getBadgeRcv() {
        return badgeRcv;
    }

    public String getCorrectAns() {
        return correctAns;
    }

    public String getEntaName() {
        return entaName;
    }

    public String getEntaSysId() {
        return entaSysId;
    }

    public String getEntaType() {
        return entaType;
    }

    public String getEntaTypeId() {
        return entaTypeId;
    }

    public String getFeedSysId() {
        return feedSysId;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public String getFeedTimeStr() {
        return feedTimeStr;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getGivenTime() {
        return givenTime;
    }

    public String getIsFbUser() {
        return isFbUser;
    }

    public String getSavedTime() {
        return savedTime;
    }

    /**
     * Returns the score text unchanged; no formatting or parsing happens here.
     */
    public String getScore() {
        return score;
    }

    public String getTakenTime() {
        return takenTime;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public String getTotalGoldMedal() {
        return totalGoldMedal;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getTotalQues() {
        return totalQues;
    }

    public String getTotalSilverMedal() {
        return totalSilverMedal;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    /**
     * Returns 0 when the UserSysId key was absent, the default for a long field.
     */
    public long getUserSysId() {
        return userSysId;
    }

    public String getWriteUp() {
        return writeUp;
    }

    /**
     * The getters use the isAcoloTypeNEnable form, while the matching setters drop the is-prefix,
     * as in setAcoloType1Enable.
     */
    public boolean isAcoloType1Enable() {
        return isAcoloType1Enable;
    }

    public boolean isAcoloType2Enable() {
        return isAcoloType2Enable;
    }

    public boolean isAcoloType3Enable() {
        return isAcoloType3Enable;
    }

    public void setAcoloType1(String acoloType1) {
        this.acoloType1 = acoloType1;
    }

    /**
     * Writes the flag read by isAcoloType1Enable; slots 2 and 3 pair up the same way.
     */
    public void setAcoloType1Enable(boolean acoloType1Enable) {
        isAcoloType1Enable = acoloType1Enable;
    }

    public void setAcoloType1Str(String acoloType1Str) {
        this.acoloType1Str = acoloType1Str;
    }

    public void setAcoloType2(String acoloType2) {
        this.acoloType2 = acoloType2;
    }

    public void setAcoloType2Enable(boolean acoloType2Enable) {
        isAcoloType2Enable = acoloType2Enable;
    }

    public void setAcoloType2Str(String acoloType2Str) {
        this.acoloType2Str = acoloType2Str;
    }

    public void setAcoloType3(String acoloType3) {
        this.acoloType3 = acoloType3;
    }

    public void setAcoloType3Enable(boolean acoloType3Enable) {
        isAcoloType3Enable = acoloType3Enable;
    }

    public void setAcoloType3Str(String acoloType3Str) {
        this.acoloType3Str = acoloType3Str;
    }

    public void setAttendedQues(String attendedQues) {
        this.attendedQues = attendedQues;
    }

    public void setBadgeRcv(String badgeRcv) {
        this.badgeRcv = badgeRcv;
    }

    public void setCorrectAns(String correctAns) {
        this.correctAns = correctAns;
    }

    public void setEntaName(String entaName) {
        this.entaName = entaName;
    }

    public void setEntaSysId(String entaSysId) {
        this.entaSysId = entaSysId;
    }

    public void setEntaType(String entaType) {
        this.entaType = entaType;
    }

    public void setEntaTypeId(String entaTypeId) {
        this.entaTypeId = entaTypeId;
    }

    public void setFeedSysId(String feedSysId) {
        this.feedSysId = feedSysId;
    }

    public void setFeedTime(String feedTime) {
        this.feedTime = feedTime;
    }

    public void setFeedTimeStr(String feedTimeStr) {
        this.feedTimeStr = feedTimeStr;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setGivenTime(String givenTime) {
        this.givenTime = givenTime;
    }

    public void setIsFbUser(String isFbUser) {
        this.isFbUser = isFbUser;
    }

    public void setSavedTime(String savedTime) {
        this.savedTime = savedTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTakenTime(String takenTime) {
        this.takenTime = takenTime;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public void setTotalGoldMedal(String totalGoldMedal) {
        this.totalGoldMedal = totalGoldMedal;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public void setTotalQues(String totalQues) {
        this.totalQues = totalQues;
    }

    public void setTotalSilverMedal(String totalSilverMedal) {
        this.totalSilverMedal = totalSilverMedal;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public void setWriteUp(String writeUp) {
        this.writeUp = writeUp;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
