/*
 * Holds one entry of a ranking feed, parsed from JSON with Gson and stored through Sugar ORM's
 * SugarRecord. Each annotated field takes the JSON property named in its @SerializedName. The rank
 * field has no key and is set only by callers. Most values, including numeric-looking ones like
 * scores and question counts, are kept as Strings exactly as received. Only currentRank, userSysId
 * and the three enable flags are typed primitives. All methods are plain accessors with no checks
 * or conversions.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Like the other records here, this class relies on the implicit no-argument constructor, and its
 * column names come from the Java field names rather than the JSON keys.
 */
public class WeeklyRankersFeedsVo extends SugarRecord {

    /**
     * A String field keeps whatever text arrives. Gson also accepts a JSON number here and stores
     * its text, so 42 and "42" both become "42". A missing key leaves the field null.
     */
    @SerializedName(value = "EntaSysId")
    private String entaSysId;
    @SerializedName(value = "EntaType")
    private String entaType;
    @SerializedName(value = "UserLevel")
    private String userLevel;
    /**
     * Parsed as an int, so a quoted or fractional value that Gson cannot read as an integer fails
     * the whole parse. The String field rank below has no such limit.
     */
    @SerializedName(value = "CurrentRank")
    private int currentRank;
    @SerializedName(value = "EntaName")
    private String entaName;
    @SerializedName(value = "TimeDiff")
    private String timeDiff;
    @SerializedName(value = "UserName")
    private String userName;
    /**
     * Stored as text, so callers must parse it themselves before doing any arithmetic. Comparing
     * two scores as Strings orders them by characters, which puts "9" after "10".
     */
    @SerializedName(value = "Score")
    private String score;
    @SerializedName(value = "TotalMarks")
    private String totalMarks;
    @SerializedName(value = "TakenTime")
    private String takenTime;
    @SerializedName(value = "WriteUp")
    private String writeUp;
    @SerializedName(value = "TotalQues")
    private String totalQues;
    @SerializedName(value = "AttendedQues")
    private String attendedQues;
    @SerializedName(value = "CorrectAns")
    private String correctAns;
    @SerializedName(value = "UserPhoto")
    private String userPhoto;
    @SerializedName(value = "BadgeRcv")
    private String badgeRcv;
    @SerializedName(value = "UserAge")
    private String userAge;
    @SerializedName(value = "FeedTime")
    private String feedTime;
    @SerializedName(value = "FeedSysId")
    private String feedSysId;
    /**
     * The only id held as a long. All the other ids in this record are Strings.
     */
    @SerializedName(value = "UserSysId")
    private long userSysId;
    @SerializedName(value = "TotalGoldMedal")
    private String totalGoldMedal;
    @SerializedName(value = "TotalSilverMedal")
    private String totalSilverMedal;
    @SerializedName(value = "EntaTypeId")
    private String entaTypeId;
    @SerializedName(value = "FeedType")
    private String feedType;
    @SerializedName(value = "AcoloType1")
    private String acoloType1;
    @SerializedName(value = "AcoloType2")
    private String acoloType2;
    @SerializedName(value = "AcoloType3")
    private String acoloType3;
    /**
     * JSON keys are case-sensitive, and this one starts lowercase while the others start
     * uppercase. A property sent as GivenTime would not fill this field.
     */
    @SerializedName(value = "givenTime")
    private String givenTime;
    @SerializedName(value = "IsFbUser")
    private String isFbUser;
    private String rank;
    /**
     * If the key is missing or the JSON value is null, these flags stay false, because Gson leaves
     * primitive fields untouched in those cases.
     */
    @SerializedName(value = "IsAcoloType1Enable")
    private boolean isAcoloType1Enable;
    @SerializedName(value = "IsAcoloType2Enable")
    private boolean isAcoloType2Enable;
    @SerializedName(value = "IsAcoloType3Enable")
    private boolean isAcoloType3Enable;
    @SerializedName(value = "SavedTime")
    private String savedTime;
    @SerializedName(value = "AcoloType1Str")
    private String acoloType1Str;
    @SerializedName(value = "AcoloType2Str")
    private String acoloType2Str;
    @SerializedName(value = "AcoloType3Str")
    private String acoloType3Str;
    @SerializedName(value = "FeedTimeStr")
    private String feedTimeStr;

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

    /**
     * Returns the parsed integer rank, which is independent of the String returned by getRank.
     * Neither method derives one value from the other.
     */
    public int getCurrentRank() {
        return currentRank;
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

    /**
     * Returns only what setRank stored, or null if setRank was never called.
     */
    public String getRank() {
        return rank;
    }

    public String getSavedTime() {
        return savedTime;
    }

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

    public long getUserSysId() {
        return userSysId;
    }

    public String getWriteUp() {
        return writeUp;
    }

    /**
     * Uses the is-prefix because the field itself starts with is. The setters drop that prefix,
     * for example setAcoloType1Enable.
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
     * The parameter name differs from the field name, so the bare assignment targets the field
     * without needing this.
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

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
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

    /**
     * Sets the rank value that JSON parsing never fills.
     */
    public void setRank(String rank) {
        this.rank = rank;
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

    /**
     * Takes a long to match the field, so ids beyond the int range are kept in full.
     */
    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public void setWriteUp(String writeUp) {
        this.writeUp = writeUp;
    }

}
