/*
 * Holds one quiz record from a JSON payload and can also store it as a local row. Gson fills each
 * field from the key named in its @SerializedName. Because the class extends SugarRecord, Sugar
 * ORM can save the same instance, with columns taken from these fields. The only behaviour is
 * plain get/set access, so nothing is validated or converted. Dates stay as the strings the
 * payload carried, and absent keys leave Java defaults: null, 0 or false. Data flows from the
 * payload through Gson into this object, then out through save() or the getters.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class PreviousQuizVo extends SugarRecord {
    @SerializedName("ActivationDate")
    private  String ActivationDate;
    @SerializedName("ActivationDateStr")
    private  String ActivationDateStr;
    /**
     * Numeric ids are ints, so Gson needs a JSON number that fits in an int; an absent key leaves
     * 0.
     */
    @SerializedName("SubjectId")
    private  int SubjectId;
    @SerializedName("QuizSysId")
    private  int QuizSysId;
    @SerializedName("QuizHtml")
    private  String QuizHtml;
    @SerializedName("QuizHint")
    private  String QuizHint;
    @SerializedName("QuizImageUrl")
    private  String QuizImageUrl;
    @SerializedName("QuizAudioUrl")
    private  String QuizAudioUrl;
    @SerializedName("Seq")
    private  int Seq;
    @SerializedName("IsActive")
    private  boolean IsActive;
    @SerializedName("LikeCount")
    private  int LikeCount;
    @SerializedName("ShareCount")
    private  int ShareCount;
    @SerializedName("CreatedDate")
    private  String CreatedDate;
    /**
     * Parsing depends on the key text "UdatedDate" exactly as written. The getter and setter use
     * the same spelling, so search for that form when tracing uses.
     */
    @SerializedName("UdatedDate")
    private  String UdatedDate;
    @SerializedName("TopicId")
    private  int TopicId;
    @SerializedName("ChaptId")
    private  int ChaptId;
    @SerializedName("CommentCount")
    private  int CommentCount;
    @SerializedName("IsShowNext")
    private  boolean IsShowNext;
    private  boolean Selected;
    @SerializedName("IsMarkForDelete")
    private  boolean IsMarkForDelete;
    @SerializedName("QuizType")
    private  int QuizType;
    @SerializedName("DeactivateDate")
    private  String DeactivateDate;
    @SerializedName("DoShwImg")
    private  boolean DoShwImg;
    @SerializedName("QuizTitle")
    private  String QuizTitle;
    @SerializedName("CutInfo")
    private  String CutInfo;
    @SerializedName("CorrectAnsHTML")
    private  String CorrectAnsHTML;
    @SerializedName("IsUserLikedQuiz")
    private  boolean IsUserLikedQuiz;
    @SerializedName("ViewCount")
    private  int ViewCount;
    /**
     * An absent "QuizTimeoutInSec" key yields 0, which a caller cannot tell apart from a timeout
     * explicitly sent as 0.
     */
    @SerializedName("QuizTimeoutInSec")
    private int QuizTimeoutInSec;
    /**
     * This is the only boolean accessor with an is- prefix. The others, such as getIsActive, use
     * get plus the full field name, so both forms appear when searching for callers.
     */
    public boolean isSelected() {
        return Selected;
    }
    public void setSelected(boolean selected) {
        Selected = selected;
    }
    public String getActivationDate() {
        return ActivationDate;
    }
    public void setActivationDate(String activationDate) {
        ActivationDate = activationDate;
    }
    public String getActivationDateStr() {
        return ActivationDateStr;
    }
    public void setActivationDateStr(String activationDateStr) {
        ActivationDateStr = activationDateStr;
    }
    public int getSubjectId() {
        return SubjectId;
    }
    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }
    public int getQuizSysId() {
        return QuizSysId;
    }
    public void setQuizSysId(int quizSysId) {
        QuizSysId = quizSysId;
    }
    public String getQuizHtml() {
        return QuizHtml;
    }
    public void setQuizHtml(String quizHtml) {
        QuizHtml = quizHtml;
    }
    public String getQuizHint() {
        return QuizHint;
    }
    public void setQuizHint(String quizHint) {
        QuizHint = quizHint;
    }
    public String getQuizImageUrl() {
        return QuizImageUrl;
    }
    public void setQuizImageUrl(String quizImageUrl) {
        QuizImageUrl = quizImageUrl;
    }
    public String getQuizAudioUrl() {
        return QuizAudioUrl;
    }
    public void setQuizAudioUrl(String quizAudioUrl) {
        QuizAudioUrl = quizAudioUrl;
    }
    public int getSeq() {
        return Seq;
    }
    public void setSeq(int seq) {
        Seq = seq;
    }
    /**
     * Returns false both when the payload sent false and when it omitted "IsActive".
     */
    public boolean getIsActive() {
        return IsActive;
    }
    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }
    public int getLikeCount() {
        return LikeCount;
    }
    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }
    public int getShareCount() {
        return ShareCount;
    }
    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }
    public String getCreatedDate() {
        return CreatedDate;
    }
    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
    /**
     * Returns the update date as the raw string from the payload; no date parsing happens here.
     */
    public String getUdatedDate() {
        return UdatedDate;
    }
    public void setUdatedDate(String udatedDate) {
        UdatedDate = udatedDate;
    }
    public int getTopicId() {
        return TopicId;
    }
    public void setTopicId(int topicId) {
        TopicId = topicId;
    }
    public int getChaptId() {
        return ChaptId;
    }
    public void setChaptId(int chaptId) {
        ChaptId = chaptId;
    }
    public int getCommentCount() {
        return CommentCount;
    }
    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }
    public boolean getIsShowNext() {
        return IsShowNext;
    }
    public void setIsShowNext(boolean isShowNext) {
        IsShowNext = isShowNext;
    }
    public boolean getIsMarkForDelete() {
        return IsMarkForDelete;
    }
    public void setIsMarkForDelete(boolean isMarkForDelete) {
        IsMarkForDelete = isMarkForDelete;
    }
    public int getQuizType() {
        return QuizType;
    }
    public void setQuizType(int quizType) {
        QuizType = quizType;
    }
    public String getDeactivateDate() {
        return DeactivateDate;
    }
    public void setDeactivateDate(String deactivateDate) {
        DeactivateDate = deactivateDate;
    }
    /**
     * Returns the stored flag unchanged; a payload without "DoShwImg" leaves it false.
     */
    public boolean getDoShwImg() {
        return DoShwImg;
    }
    public void setDoShwImg(boolean doShwImg) {
        DoShwImg = doShwImg;
    }
    public String getQuizTitle() {
        return QuizTitle;
    }
    public void setQuizTitle(String quizTitle) {
        QuizTitle = quizTitle;
    }
    public String getCutInfo() {
        return CutInfo;
    }
    public void setCutInfo(String cutInfo) {
        CutInfo = cutInfo;
    }
    /**
     * Returns the answer markup exactly as stored, with no escaping or stripping.
     */
    public String getCorrectAnsHTML() {
        return CorrectAnsHTML;
    }
    public void setCorrectAnsHTML(String correctAnsHTML) {
        CorrectAnsHTML = correctAnsHTML;
    }
    public boolean getIsUserLikedQuiz() {
        return IsUserLikedQuiz;
    }
    public void setIsUserLikedQuiz(boolean isUserLikedQuiz) {
        IsUserLikedQuiz = isUserLikedQuiz;
    }
    public int getViewCount() {
        return ViewCount;
    }
    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }
    /**
     * Plain accessor for the timeout in seconds; any conversion to milliseconds is up to the
     * caller.
     */
    public int getQuizTimeoutInSec() {
        return QuizTimeoutInSec;
    }
    public void setQuizTimeoutInSec(int quizTimeoutInSec) {
        QuizTimeoutInSec = quizTimeoutInSec;
    }
}
