/*
 * Holds one test record that Gson fills from a JSON response and that Sugar ORM saves as a table
 * row through its SugarRecord parent. Fields marked with @SerializedName take their values from
 * the JSON keys named there. The unmarked fields at the top and bottom are filled by app code
 * through setters. Every field has a plain getter and setter with no checks, so any value is
 * stored as given, including null or a negative count. The question list is kept out of the table,
 * so it exists only on objects built from JSON or set by hand.
 */
package com.melvodor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntaQuestionVo extends SugarRecord{
	
	private int testType;
	private long timeTaken;
	private int attemptCount;
	
	/**
	 * Unlike its neighbours, this field name starts with a capital letter, and its setter depends
	 * on that case difference.
	 */
	private int BadgeReturnCode;
	private int badgeReturnCount;
	private int accuracy;
	private int correctAnsCount;
	
	@SerializedName(value="EntaSysId")
	private long sysId;
	@SerializedName(value="Info")
	private String info;
	@SerializedName(value="AvgTime")
	private String avgTime;
	@SerializedName(value="AccessCount")
	private String accessCount;
	@SerializedName(value="TotalMarks")
	private int totalMarks;
	@SerializedName(value="MaxScore")
	private String maxScore;
	@SerializedName(value="Shared")
	private String shared;
	@SerializedName(value="Likes")
	private String likes;
	@SerializedName(value="Timeout")
	private int timeout;
	@SerializedName(value="Hits")
	private String hits;
	@SerializedName(value="ArtF")
	private String artF;
	@SerializedName(value="AudioF")
	private String audioF;
	@SerializedName(value="VedioF")
	private String vedioF;
	@SerializedName(value="AnimationF")
	private String animationF;
	@SerializedName(value="ReturnCode")
	private String returnCode;
	@Ignore
	@SerializedName(value="Questions")
	private List<Ques> ques;
	@SerializedName(value="CorrectAnsStr")
	private String correctAnsStr;
	@SerializedName(value="QuesTypeStr")
	private String quesTypeStr;
	@SerializedName(value="MinTimeAllCorrec")
	private String minTimeAllCorrec;
	@SerializedName(value="TestTitle")
	private String testTitle;
	@SerializedName(value="CompTimeOut")
	private String compTimeOut;
	@SerializedName(value="TotalQues")
	private int totalQues;
	@SerializedName(value="DifficIndex")
	private int difficIndex;
	@SerializedName(value="Rate")
	private String rate;
	@SerializedName(value="ReturnMsg")
	private String returnMsg;
	@SerializedName(value="AvgCorrAns")
	private String avgCorrAns;
	@SerializedName(value="VerId")
	private String verId;
	@SerializedName(value="AvgMark")
	private String avgMark;
	
	/**
	 * These four strings have no JSON key of their own. resultImage and ResultImg are separate
	 * fields with separate accessors, so setting one leaves the other unchanged.
	 */
	private String resultImage;
	private String badgeMsg;
	private String ResultMsg;
	private String ResultImg;
	
	/**
	 * Sugar ORM and Gson create instances through this constructor, so it must stay if another
	 * constructor is ever added.
	 */
	public EntaQuestionVo(){}

	
	public String getAccessCount() {
		return accessCount;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public String getAnimationF() {
		return animationF;
	}

	public String getArtF() {
		return artF;
	}

	public int getAttemptCount() {
		return attemptCount;
	}

	public String getAudioF() {
		return audioF;
	}

	public String getAvgCorrAns() {
		return avgCorrAns;
	}

	public String getAvgMark() {
		return avgMark;
	}

	public String getAvgTime() {
		return avgTime;
	}

	public String getBadgeMsg() {
		return badgeMsg;
	}

	public int getBadgeReturnCode() {
		return BadgeReturnCode;
	}

	public int getBadgeReturnCount() {
		return badgeReturnCount;
	}

	public String getCompTimeOut() {
		return compTimeOut;
	}

	public int getCorrectAnsCount() {
		return correctAnsCount;
	}

	public String getCorrectAnsStr() {
		return correctAnsStr;
	}

	public int getDifficIndex() {
		return difficIndex;
	}

	public String getHits() {
		return hits;
	}

	public String getInfo() {
		return info;
	}

	public String getLikes() {
		return likes;
	}

	public String getMaxScore() {
		return maxScore;
	}

	public String getMinTimeAllCorrec() {
		return minTimeAllCorrec;
	}

	/**
	 * Returns the same list object the field holds, so any change a caller makes to it shows up in
	 * this record.
	 */
	public List<Ques> getQues() {
		return ques;
	}

	public String getQuesTypeStr() {
		return quesTypeStr;
	}

	public String getRate() {
		return rate;
	}

	public String getResultImage() {
		return resultImage;
	}

	public String getResultImg() {
		return ResultImg;
	}

	public String getResultMsg() {
		return ResultMsg;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public String getShared() {
		return shared;
	}

	public long getSysId() {
		return sysId;
	}

	public String getTestTitle() {
		return testTitle;
	}

	public int getTestType() {
		return testType;
	}

	public long getTimeTaken() {
		return timeTaken;
	}

	public int getTimeout() {
		return timeout;
	}

	public int getTotalMarks() {
		return totalMarks;
	}

	public int getTotalQues() {
		return totalQues;
	}

	public String getVedioF() {
		return vedioF;
	}

	public String getVerId() {
		return verId;
	}

	public void setAccessCount(String accessCount) {
		this.accessCount = accessCount;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}

	public void setAnimationF(String animationF) {
		this.animationF = animationF;
	}

	public void setArtF(String artF) {
		this.artF = artF;
	}

	public void setAttemptCount(int attemptCount) {
		this.attemptCount = attemptCount;
	}

	public void setAudioF(String audioF) {
		this.audioF = audioF;
	}

	public void setAvgCorrAns(String avgCorrAns) {
		this.avgCorrAns = avgCorrAns;
	}

	public void setAvgMark(String avgMark) {
		this.avgMark = avgMark;
	}

	public void setAvgTime(String avgTime) {
		this.avgTime = avgTime;
	}

	public void setBadgeMsg(String badgeMsg) {
		this.badgeMsg = badgeMsg;
	}

	/**
	 * Writes the capitalised BadgeReturnCode field. The parameter differs only in case, so it
	 * needs no this prefix.
	 */
	public void setBadgeReturnCode(int badgeReturnCode) {
		BadgeReturnCode = badgeReturnCode;
	}

	public void setBadgeReturnCount(int badgeReturnCount) {
		this.badgeReturnCount = badgeReturnCount;
	}

	public void setCompTimeOut(String compTimeOut) {
		this.compTimeOut = compTimeOut;
	}

	public void setCorrectAnsCount(int correctAnsCount) {
		this.correctAnsCount = correctAnsCount;
	}

	public void setCorrectAnsStr(String correctAnsStr) {
		this.correctAnsStr = correctAnsStr;
	}

	public void setDifficIndex(int difficIndex) {
		this.difficIndex = difficIndex;
	}

	public void setHits(String hits) {
		this.hits = hits;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setLikes(String likes) {
		this.likes = likes;
	}

	public void setMaxScore(String maxScore) {
		this.maxScore = maxScore;
	}

	public void setMinTimeAllCorrec(String minTimeAllCorrec) {
		this.minTimeAllCorrec = minTimeAllCorrec;
	}

	public void setQues(List<Ques> ques) {
		this.ques = ques;
	}

	public void setQuesTypeStr(String quesTypeStr) {
		this.quesTypeStr = quesTypeStr;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setResultImage(String resultImage) {
		this.resultImage = resultImage;
	}

	/**
	 * ResultImg and ResultMsg are written without this for the same case reason.
	 */
	public void setResultImg(String resultImg) {
		ResultImg = resultImg;
	}

	public void setResultMsg(String resultMsg) {
		ResultMsg = resultMsg;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

	public void setShared(String shared) {
		this.shared = shared;
	}

	/**
	 * A new sysId on an already saved record reaches the table only when the record is saved
	 * again.
	 */
	public void setSysId(long sysId) {
		this.sysId = sysId;
	}

	public void setTestTitle(String testTitle) {
		this.testTitle = testTitle;
	}

	public void setTestType(int testType) {
		this.testType = testType;
	}

	public void setTimeTaken(long timeTaken) {
		this.timeTaken = timeTaken;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setTotalMarks(int totalMarks) {
		this.totalMarks = totalMarks;
	}

	public void setTotalQues(int totalQues) {
		this.totalQues = totalQues;
	}

	public void setVedioF(String vedioF) {
		this.vedioF = vedioF;
	}

	public void setVerId(String verId) {
		this.verId = verId;
	}

}
