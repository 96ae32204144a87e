/*
 * Holds one public feed record. Gson fills it through each field's @SerializedName key, and Sugar
 * ORM persists it as a row because the class extends SugarRecord. The field set is the same as
 * PrvWeeklyRankersFeedsVo's without rank and currentRank. Because it is a separate class, Sugar
 * keeps its rows in a separate table. All methods are plain accessors with no validation. Absent
 * keys leave null Strings, 0 for userSysId and false for the three enable flags.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class PublicFeedsVo extends SugarRecord {
	/**
	 * Declared as a long, unlike the String ids below. A JSON number beyond the long range would
	 * make Gson fail rather than truncate.
	 */
	@SerializedName("UserSysId")
	private long userSysId;

	@SerializedName("UserName")
	private String userName;
	@SerializedName("EntaSysId")
	private String entaSysId;
	@SerializedName("EntaTypeId")
	private String entaTypeId;
	@SerializedName("EntaName")
	private String entaName;
	/**
	 * Uses the lowercase key "givenTime" while its neighbours are capitalised. Gson matches keys
	 * case-sensitively, so the exact text matters.
	 */
	@SerializedName("givenTime")
	private String givenTime;
	@SerializedName("EntaType")
	private String entaType;
	@SerializedName("TakenTime")
	private String takenTime;
	@SerializedName("WriteUp")
	private String writeUp;
	@SerializedName("UserAge")
	private String userAge;
	@SerializedName("FeedSysId")
	private String feedSysId;
	@SerializedName("BadgeRcv")
	private String badgeRcv;
	@SerializedName("UserLevel")
	private String userLevel;
	/**
	 * Each AcoloType group has a String value, a boolean "IsAcoloTypeNEnable" flag and an
	 * "AcoloTypeNStr" String. Group 3's flag is declared after the medal totals.
	 */
	@SerializedName("AcoloType1")
	private String acoloType1;
	@SerializedName("IsAcoloType1Enable")
	private boolean isAcoloType1Enable;
	@SerializedName("AcoloType1Str")
	private String acoloType1Str;
	
	@SerializedName("AcoloType2")
	private String acoloType2;
	@SerializedName("IsAcoloType2Enable")
	private boolean isAcoloType2Enable;
	@SerializedName("AcoloType2Str")
	private String acoloType2Str;
	
	@SerializedName("AcoloType3Str")
	private String acoloType3Str;
	
	@SerializedName("UserPhoto")
	private String userPhoto;
	@SerializedName("AcoloType3")
	private String acoloType3;
	/**
	 * Question counts, score and marks are Strings. Text comparison puts "10" before "9", so
	 * callers must parse them before ordering or adding, and parsing null or non-numeric text
	 * throws NumberFormatException.
	 */
	@SerializedName("AttendedQues")
	private String attendedQues;
	@SerializedName("CorrectAns")
	private String correctAns;
	@SerializedName("TotalQues")
	private String totalQues;
	@SerializedName("Score")
	private String score;
	@SerializedName("TimeDiff")
	private String timeDiff;
	@SerializedName("TotalMarks")
	private String totalMarks;
	@SerializedName("SavedTime")
	private String savedTime;
	
	/**
	 * Medal totals are also Strings; an absent key leaves null rather than "0".
	 */
	@SerializedName("TotalGoldMedal")
	private String totalGoldMedal;
	@SerializedName("TotalSilverMedal")
	private String totalSilverMedal;
	@SerializedName("IsAcoloType3Enable")
	private boolean isAcoloType3Enable;
	@SerializedName("FeedType")
	private String feedType;
	/**
	 * isFbUser holds text despite its is- prefix, so getIsFbUser returns a String, not a boolean.
	 */
	@SerializedName("IsFbUser")
	private String isFbUser;
	@SerializedName("FeedTime")
	private String feedTime;
	@SerializedName("FeedTimeStr")
	private String feedTimeStr;
	/**
	 * Accessors only copy values in and out; setters never validate.
	 */
	public long getUserSysId() {
		return userSysId;
	}
	public void setUserSysId(long userSysId) {
		this.userSysId = userSysId;
	}
	public String getEntaSysId() {
		return entaSysId;
	}
	public void setEntaSysId(String entaSysId) {
		this.entaSysId = entaSysId;
	}
	public String getEntaTypeId() {
		return entaTypeId;
	}
	public void setEntaTypeId(String entaTypeId) {
		this.entaTypeId = entaTypeId;
	}
	public String getEntaName() {
		return entaName;
	}
	public void setEntaName(String entaName) {
		this.entaName = entaName;
	}
	public String getGivenTime() {
		return givenTime;
	}
	public void setGivenTime(String givenTime) {
		this.givenTime = givenTime;
	}
	public String getEntaType() {
		return entaType;
	}
	public void setEntaType(String entaType) {
		this.entaType = entaType;
	}
	public String getTakenTime() {
		return takenTime;
	}
	public void setTakenTime(String takenTime) {
		this.takenTime = takenTime;
	}
	public String getWriteUp() {
		return writeUp;
	}
	public void setWriteUp(String writeUp) {
		this.writeUp = writeUp;
	}
	public String getUserAge() {
		return userAge;
	}
	public void setUserAge(String userAge) {
		this.userAge = userAge;
	}
	public String getFeedSysId() {
		return feedSysId;
	}
	public void setFeedSysId(String feedSysId) {
		this.feedSysId = feedSysId;
	}
	public String getBadgeRcv() {
		return badgeRcv;
	}
	public void setBadgeRcv(String badgeRcv) {
		this.badgeRcv = badgeRcv;
	}
	public String getUserLevel() {
		return userLevel;
	}
	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}
	public String getAcoloType1() {
		return acoloType1;
	}
	/**
	 * Boolean getters keep the field's is- prefix, and setters drop it, for example
	 * setAcoloType1Enable.
	 */
	public boolean isAcoloType1Enable() {
		return isAcoloType1Enable;
	}
	public void setAcoloType1Enable(boolean isAcoloType1Enable) {
		this.isAcoloType1Enable = isAcoloType1Enable;
	}
	public String getAcoloType1Str() {
		return acoloType1Str;
	}
	public void setAcoloType1Str(String acoloType1Str) {
		this.acoloType1Str = acoloType1Str;
	}
	public String getAcoloType2Str() {
		return acoloType2Str;
	}
	public void setAcoloType2Str(String acoloType2Str) {
		this.acoloType2Str = acoloType2Str;
	}
	public String getAcoloType3Str() {
		return acoloType3Str;
	}
	public void setAcoloType3Str(String acoloType3Str) {
		this.acoloType3Str = acoloType3Str;
	}
	/**
	 * setAcoloType1 is declared away from getAcoloType1, but both use the same field.
	 */
	public void setAcoloType1(String acoloType1) {
		this.acoloType1 = acoloType1;
	}
	public boolean isAcoloType2Enable() {
		return isAcoloType2Enable;
	}
	public void setAcoloType2Enable(boolean isAcoloType2Enable) {
		this.isAcoloType2Enable = isAcoloType2Enable;
	}
	public String getAcoloType2() {
		return acoloType2;
	}
	public void setAcoloType2(String acoloType2) {
		this.acoloType2 = acoloType2;
	}
	public String getUserPhoto() {
		return userPhoto;
	}
	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}
	public String getAcoloType3() {
		return acoloType3;
	}
	public void setAcoloType3(String acoloType3) {
		this.acoloType3 = acoloType3;
	}
	public String getAttendedQues() {
		return attendedQues;
	}
	public void setAttendedQues(String attendedQues) {
		this.attendedQues = attendedQues;
	}
	public String getCorrectAns() {
		return correctAns;
	}
	public void setCorrectAns(String correctAns) {
		this.correctAns = correctAns;
	}
	public String getTotalQues() {
		return totalQues;
	}
	public void setTotalQues(String totalQues) {
		this.totalQues = totalQues;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getTimeDiff() {
		return timeDiff;
	}
	public void setTimeDiff(String timeDiff) {
		this.timeDiff = timeDiff;
	}
	public String getTotalMarks() {
		return totalMarks;
	}
	public void setTotalMarks(String totalMarks) {
		this.totalMarks = totalMarks;
	}
	public String getSavedTime() {
		return savedTime;
	}
	public void setSavedTime(String savedTime) {
		this.savedTime = savedTime;
	}
	
	/**
	 * Returns the stored String unchanged, including null when the payload omitted
	 * "TotalGoldMedal".
	 */
	public String getTotalGoldMedal() {
		return totalGoldMedal;
	}
	public void setTotalGoldMedal(String totalGoldMedal) {
		this.totalGoldMedal = totalGoldMedal;
	}
	public String getTotalSilverMedal() {
		return totalSilverMedal;
	}
	public void setTotalSilverMedal(String totalSilverMedal) {
		this.totalSilverMedal = totalSilverMedal;
	}
	public boolean isAcoloType3Enable() {
		return isAcoloType3Enable;
	}
	public void setAcoloType3Enable(boolean isAcoloType3Enable) {
		this.isAcoloType3Enable = isAcoloType3Enable;
	}
	public String getFeedType() {
		return feedType;
	}
	public void setFeedType(String feedType) {
		this.feedType = feedType;
	}
	public String getIsFbUser() {
		return isFbUser;
	}
	public void setIsFbUser(String isFbUser) {
		this.isFbUser = isFbUser;
	}
	public String getFeedTime() {
		return feedTime;
	}
	public void setFeedTime(String feedTime) {
		this.feedTime = feedTime;
	}
	public String getFeedTimeStr() {
		return feedTimeStr;
	}
	public void setFeedTimeStr(String feedTimeStr) {
		this.feedTimeStr = feedTimeStr;
	}
	/**
	 * Accessors for the "UserName" value, placed at the end although the field is declared second.
	 */
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
