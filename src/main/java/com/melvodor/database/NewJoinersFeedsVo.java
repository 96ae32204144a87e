/*
 * Holds one feed entry about a user's test result; Gson fills it from JSON and Sugar ORM stores it
 * as a row through its SugarRecord base class. Each @SerializedName value is the JSON key Gson
 * reads into and writes from that field, so the keys must match the incoming payload case for
 * case. Sugar ORM builds its column names from the Java field names, not from those keys. The
 * accessors only read and write fields, with no parsing or checks.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one stays. Sugar ORM needs it to build
 * instances from rows, so a constructor with parameters would also need an explicit no-argument
 * one. The inherited save and delete calls persist or remove the whole record.
 */
public class NewJoinersFeedsVo extends SugarRecord{
	
	/**
	 * This is the only numeric identifier in the record. A payload without this key leaves it at 0
	 * rather than null, so a sent 0 cannot be told apart from an absent value.
	 */
	@SerializedName(value = "UserSysId")
	private long userSysId;

	@SerializedName(value = "EntaSysId")
	private String entaSysId;

	@SerializedName(value = "FeedSysId")
	private String feedSysId;

	@SerializedName(value = "FeedType")
	private String feedType;

	/**
	 * Counts and scores from here through totalSilverMedal are kept as String, so callers must
	 * parse them before doing arithmetic, for example Integer.parseInt on totalQues. A missing key
	 * leaves null, which parseInt rejects with NumberFormatException.
	 */
	@SerializedName(value = "TotalQues")
	private String totalQues;

	@SerializedName(value = "AttendedQues")
	private String attendedQues;

	@SerializedName(value = "CorrectAns")
	private String correctAns;

	@SerializedName(value = "TakenTime")
	private String takenTime;

	@SerializedName(value = "TimeDiff")
	private String timeDiff;

	@SerializedName(value = "TotalMarks")
	private String totalMarks;

	@SerializedName(value = "Score")
	private String score;

	@SerializedName(value = "UserName")
	private String userName;

	@SerializedName(value = "UserPhoto")
	private String userPhoto;

	@SerializedName(value = "UserAge")
	private String userAge;

	@SerializedName(value = "UserLevel")
	private String userLevel;

	@SerializedName(value = "BadgeRcv")
	private String badgeRcv;

	@SerializedName(value = "TotalGoldMedal")
	private String totalGoldMedal;

	@SerializedName(value = "TotalSilverMedal")
	private String totalSilverMedal;

	/**
	 * Stored as a String rather than a boolean, so a check must compare its text. The getter is
	 * getIsFbUser rather than isFbUser because the type is not boolean.
	 */
	@SerializedName(value = "IsFbUser")
	private String isFbUser;
	@SerializedName(value = "FeedTime")
	private String feedTime;

	@SerializedName(value = "EntaName")
	private String entaName;

	@SerializedName(value = "EntaType")
	private String entaType;

	@SerializedName(value = "EntaTypeId")
	private String entaTypeId;

	@SerializedName(value = "WriteUp")
	private String writeUp;

	/**
	 * The three acoloType groups repeat one pattern: a String value, a boolean enable flag and a
	 * String text. Each flag stays false unless the JSON supplies true, since Gson leaves absent
	 * fields at their Java default.
	 */
	@SerializedName(value = "AcoloType1")
	private String acoloType1;

	/**
	 * The field keeps its is prefix, so the accessors are isAcoloType1Enable and
	 * setAcoloType1Enable. Gson writes the field directly, not through the setter.
	 */
	@SerializedName(value = "IsAcoloType1Enable")
	private boolean isAcoloType1Enable;

	@SerializedName(value = "AcoloType1Str")
	private String acoloType1Str;
	@SerializedName(value = "AcoloType2")
	private String acoloType2;

	@SerializedName(value = "IsAcoloType2Enable")
	private boolean isAcoloType2Enable;

	@SerializedName(value = "AcoloType2Str")
	private String acoloType2Str;
	@SerializedName(value = "AcoloType3")
	private String acoloType3;

	@SerializedName(value = "IsAcoloType3Enable")
	private boolean isAcoloType3Enable;

	@SerializedName(value = "AcoloType3Str")
	private String acoloType3Str;
	
	@SerializedName(value = "FeedTimeStr")
	private String feedTimeStr;

	/**
	 * Unlike the other keys, this one starts in lower case. Gson matches names exactly, so a
	 * payload sending GivenTime would leave this field null.
	 */
	@SerializedName(value = "givenTime")
	private String givenTime;
	
	@SerializedName(value = "SavedTime")
	private String savedTime;

	/**
	 * The getters and setters below are listed alphabetically rather than in field order. Each one
	 * only returns or assigns its field.
	 */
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
	 * Returns the raw flag, so a record deserialized without the key returns false.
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




	/**
	 * Setters change the object in memory only; the stored row changes only when save is called on
	 * the record.
	 */
	public void setAcoloType1(String acoloType1) {
		this.acoloType1 = acoloType1;
	}




	public void setAcoloType1Enable(boolean isAcoloType1Enable) {
		this.isAcoloType1Enable = isAcoloType1Enable;
	}




	public void setAcoloType1Str(String acoloType1Str) {
		this.acoloType1Str = acoloType1Str;
	}




	public void setAcoloType2(String acoloType2) {
		this.acoloType2 = acoloType2;
	}




	public void setAcoloType2Enable(boolean isAcoloType2Enable) {
		this.isAcoloType2Enable = isAcoloType2Enable;
	}




	public void setAcoloType2Str(String acoloType2Str) {
		this.acoloType2Str = acoloType2Str;
	}




	public void setAcoloType3(String acoloType3) {
		this.acoloType3 = acoloType3;
	}




	public void setAcoloType3Enable(boolean isAcoloType3Enable) {
		this.isAcoloType3Enable = isAcoloType3Enable;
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




	/**
	 * Takes a long, unlike the String setters around it, matching the field that Sugar ORM stores
	 * in an integer column.
	 */
	public void setUserSysId(long userSysId) {
		this.userSysId = userSysId;
	}




	public void setWriteUp(String writeUp) {
		this.writeUp = writeUp;
	}




}
