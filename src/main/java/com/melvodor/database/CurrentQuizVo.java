/*
 * Holds one quiz item in two forms at once. Gson fills its fields from the JSON keys named in the
 * @SerializedName values. Because the class extends SugarRecord, Sugar ORM can store the same
 * object as a row, one column per persisted field, with the column names taken from the Java field
 * names. Renaming a Java field therefore keeps the JSON mapping but changes the column it is
 * stored in. The accessors only read and write fields. Neither Gson nor Sugar calls them, since
 * both reach the fields directly by reflection, and no method checks or converts a value.
 */
package com.melvodor.database;

import com.orm.dsl.Ignore;
import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * When a JSON key is absent or null, Gson leaves a primitive field at 0 or false and a String
 * field at null. A partly filled response therefore yields a quiz whose counts read 0 and whose
 * texts are null, rather than a parse failure.
 */
public class CurrentQuizVo extends SugarRecord {

    /**
     * The date fields keep the raw strings from the JSON. Nothing here parses them, so comparing
     * or ordering dates depends on whatever string format arrives.
     */
    @SerializedName("ActivationDate")
    private String ActivationDate;

    @SerializedName("AnsExplanation")
    private String AnsExplanation;

    @SerializedName("ChaptId")
    private int ChaptId;

    @SerializedName("CommentCount")
    private int CommentCount;

    /**
     * CorrectAns, UserAns and the other int fields have no range check. A JSON number that is
     * fractional or beyond the int range makes Gson throw during parsing instead of storing a
     * value.
     */
    @SerializedName("CorrectAns")
    private int CorrectAns;

    @SerializedName("CorrectAnsAvailable")
    private boolean CorrectAnsAvailable;

    @SerializedName("CorrectAnsHTML")
    private String CorrectAnsHTML;

    @SerializedName("CreatedDate")
    private String CreatedDate;

    @SerializedName("CutInfo")
    private String CutInfo;

    @SerializedName("DeactivateDate")
    private String DeactivateDate;

    @SerializedName("DoShwImg")
    private boolean DoShwImg;

    @SerializedName("IsActive")
    private boolean IsActive;

    @SerializedName("IsMarkForDelete")
    private boolean IsMarkForDelete;

    @SerializedName("IsQuizOptionAvailable")
    private boolean IsQuizOptionAvailable;

    @SerializedName("IsShowNext")
    private boolean IsShowNext;

    @SerializedName("IsUserAnsCorrect")
    private boolean IsUserAnsCorrect;

    @SerializedName("IsUserAnswered")
    private boolean IsUserAnswered;

    @SerializedName("IsUserLikedQuiz")
    private boolean IsUserLikedQuiz;

    @SerializedName("LikeCount")
    private int LikeCount;

    @SerializedName("QuizAudioUrl")
    private String QuizAudioUrl;

    @SerializedName("QuizAvailableInfo")
    private String QuizAvailableInfo;

    @Ignore
    @SerializedName("QuizComments")
    private List<UserQuizCommentVo> QuizComments;

    @SerializedName("QuizHint")
    private String QuizHint;

    @SerializedName("QuizHtml")
    private String QuizHtml;

    @SerializedName("QuizImageUrl")
    private String QuizImageUrl;

    /**
     * There are six separate option slots, each its own column. An option missing from the JSON
     * stays null, so a quiz with four options leaves QuizOption5 and QuizOption6 null.
     */
    @SerializedName("QuizOption1")
    private String QuizOption1;

    @SerializedName("QuizOption2")
    private String QuizOption2;

    @SerializedName("QuizOption3")
    private String QuizOption3;

    @SerializedName("QuizOption4")
    private String QuizOption4;

    @SerializedName("QuizOption5")
    private String QuizOption5;

    @SerializedName("QuizOption6")
    private String QuizOption6;

    @SerializedName("QuizOptionType")
    private int QuizOptionType;

    /**
     * QuizSysId is the only long among the ids here, so a value above 2147483647 parses into it
     * but would fail in ChaptId, SubjectId or TopicId. It is separate from the row id that
     * SugarRecord keeps for itself.
     */
    @SerializedName("QuizSysId")
    private long QuizSysId;

    @SerializedName("QuizTimeoutInSec")
    private int QuizTimeoutInSec;

    @SerializedName("QuizTitle")
    private String QuizTitle;

    /**
     * QuizType and QuizOptionType are bare int codes. No constants or checks here limit them, so
     * any value in the JSON is stored as is.
     */
    @SerializedName("QuizType")
    private int QuizType;

    @SerializedName("Seq")
    private int Seq;

    @SerializedName("ShareCount")
    private int ShareCount;

    @SerializedName("SubjectId")
    private int SubjectId;

    @SerializedName("TopicId")
    private int TopicId;

    /**
     * The JSON key and the field both keep the spelling UdatedDate. A payload spelling the key any
     * other way leaves this field null.
     */
    @SerializedName("UdatedDate")
    private String UdatedDate;

    @SerializedName("UserAns")
    private int UserAns;

    @SerializedName("ViewCount")
    private int ViewCount;

    public String getActivationDate() {
        return this.ActivationDate;
    }

    public String getAnsExplanation() {
        return this.AnsExplanation;
    }

    public int getChaptId() {
        return this.ChaptId;
    }

    public int getCommentCount() {
        return this.CommentCount;
    }

    public int getCorrectAns() {
        return this.CorrectAns;
    }

    public String getCorrectAnsHTML() {
        return this.CorrectAnsHTML;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public String getCutInfo() {
        return this.CutInfo;
    }

    public String getDeactivateDate() {
        return this.DeactivateDate;
    }

    public boolean getDoShwImg() {
        return this.DoShwImg;
    }

    public boolean getIsActive() {
        return this.IsActive;
    }

    public boolean getIsMarkForDelete() {
        return this.IsMarkForDelete;
    }

    public boolean getIsShowNext() {
        return this.IsShowNext;
    }

    public boolean getIsUserLikedQuiz() {
        return this.IsUserLikedQuiz;
    }

    public int getLikeCount() {
        return this.LikeCount;
    }

    public String getQuizAudioUrl() {
        return this.QuizAudioUrl;
    }

    public String getQuizAvailableInfo() {
        return this.QuizAvailableInfo;
    }

    /**
     * Returns the list reference itself, so changes a caller makes to it show in this object. The
     * result is null after a Sugar load, because the field is ignored there.
     */
    public List<UserQuizCommentVo> getQuizComments() {
        return this.QuizComments;
    }

    public String getQuizHint() {
        return this.QuizHint;
    }

    public String getQuizHtml() {
        return this.QuizHtml;
    }

    public String getQuizImageUrl() {
        return this.QuizImageUrl;
    }

    public String getQuizOption1() {
        return this.QuizOption1;
    }

    public String getQuizOption2() {
        return this.QuizOption2;
    }

    public String getQuizOption3() {
        return this.QuizOption3;
    }

    public String getQuizOption4() {
        return this.QuizOption4;
    }

    public String getQuizOption5() {
        return this.QuizOption5;
    }

    public String getQuizOption6() {
        return this.QuizOption6;
    }

    public int getQuizOptionType() {
        return this.QuizOptionType;
    }

    public long getQuizSysId() {
        return this.QuizSysId;
    }

    public int getQuizTimeoutInSec() {
        return this.QuizTimeoutInSec;
    }

    public String getQuizTitle() {
        return this.QuizTitle;
    }

    public int getQuizType() {
        return this.QuizType;
    }

    public int getSeq() {
        return this.Seq;
    }

    public int getShareCount() {
        return this.ShareCount;
    }

    public int getSubjectId() {
        return this.SubjectId;
    }

    public int getTopicId() {
        return this.TopicId;
    }

    public String getUdatedDate() {
        return this.UdatedDate;
    }

    public int getUserAns() {
        return this.UserAns;
    }

    public int getViewCount() {
        return this.ViewCount;
    }

    /**
     * These four boolean getters use the is prefix while the others use get, so callers have to
     * use each name exactly as it stands.
     */
    public boolean isCorrectAnsAvailable() {
        return this.CorrectAnsAvailable;
    }

    public boolean isQuizOptionAvailable() {
        return this.IsQuizOptionAvailable;
    }

    public boolean isUserAnsCorrect() {
        return this.IsUserAnsCorrect;
    }

    public boolean isUserAnswered() {
        return this.IsUserAnswered;
    }

    public void setActivationDate(String activationDate) {
        this.ActivationDate = activationDate;
    }

    public void setAnsExplanation(String ansExplanation) {
        this.AnsExplanation = ansExplanation;
    }

    public void setChaptId(int chaptId) {
        this.ChaptId = chaptId;
    }

    public void setCommentCount(int commentCount) {
        this.CommentCount = commentCount;
    }

    public void setCorrectAns(int correctAns) {
        this.CorrectAns = correctAns;
    }

    public void setCorrectAnsAvailable(boolean correctAnsAvailable) {
        this.CorrectAnsAvailable = correctAnsAvailable;
    }

    public void setCorrectAnsHTML(String correctAnsHTML) {
        this.CorrectAnsHTML = correctAnsHTML;
    }

    public void setCreatedDate(String createdDate) {
        this.CreatedDate = createdDate;
    }

    public void setCutInfo(String cutInfo) {
        this.CutInfo = cutInfo;
    }

    public void setDeactivateDate(String deactivateDate) {
        this.DeactivateDate = deactivateDate;
    }

    public void setDoShwImg(boolean doShwImg) {
        this.DoShwImg = doShwImg;
    }

    public void setIsActive(boolean isActive) {
        this.IsActive = isActive;
    }

    public void setIsMarkForDelete(boolean isMarkForDelete) {
        this.IsMarkForDelete = isMarkForDelete;
    }

    public void setIsShowNext(boolean isShowNext) {
        this.IsShowNext = isShowNext;
    }

    public void setIsUserLikedQuiz(boolean isUserLikedQuiz) {
        this.IsUserLikedQuiz = isUserLikedQuiz;
    }

    public void setLikeCount(int likeCount) {
        this.LikeCount = likeCount;
    }

    public void setQuizAudioUrl(String quizAudioUrl) {
        this.QuizAudioUrl = quizAudioUrl;
    }

    public void setQuizAvailableInfo(String quizAvailableInfo) {
        this.QuizAvailableInfo = quizAvailableInfo;
    }

    public void setQuizComments(List<UserQuizCommentVo> quizComments) {
        this.QuizComments = quizComments;
    }

    public void setQuizHint(String quizHint) {
        this.QuizHint = quizHint;
    }

    public void setQuizHtml(String quizHtml) {
        this.QuizHtml = quizHtml;
    }

    public void setQuizImageUrl(String quizImageUrl) {
        this.QuizImageUrl = quizImageUrl;
    }

    public void setQuizOption1(String quizOption1) {
        this.QuizOption1 = quizOption1;
    }

    public void setQuizOption2(String quizOption2) {
        this.QuizOption2 = quizOption2;
    }

    public void setQuizOption3(String quizOption3) {
        this.QuizOption3 = quizOption3;
    }

    public void setQuizOption4(String quizOption4) {
        this.QuizOption4 = quizOption4;
    }

    public void setQuizOption5(String quizOption5) {
        this.QuizOption5 = quizOption5;
    }

    public void setQuizOption6(String quizOption6) {
        this.QuizOption6 = quizOption6;
    }

    /**
     * Writes IsQuizOptionAvailable even though the setter name drops the Is prefix. The same holds
     * for setUserAnsCorrect and setUserAnswered below.
     */
    public void setQuizOptionAvailable(boolean quizOptionAvailable) {
        this.IsQuizOptionAvailable = quizOptionAvailable;
    }

    public void setQuizOptionType(int quizOptionType) {
        this.QuizOptionType = quizOptionType;
    }

    public void setQuizSysId(long quizSysId) {
        this.QuizSysId = quizSysId;
    }

    public void setQuizTimeoutInSec(int quizTimeoutInSec) {
        this.QuizTimeoutInSec = quizTimeoutInSec;
    }

    public void setQuizTitle(String quizTitle) {
        this.QuizTitle = quizTitle;
    }

    public void setQuizType(int quizType) {
        this.QuizType = quizType;
    }

    public void setSeq(int seq) {
        this.Seq = seq;
    }

    public void setShareCount(int shareCount) {
        this.ShareCount = shareCount;
    }

    public void setSubjectId(int subjectId) {
        this.SubjectId = subjectId;
    }

    public void setTopicId(int topicId) {
        this.TopicId = topicId;
    }

    public void setUdatedDate(String udatedDate) {
        this.UdatedDate = udatedDate;
    }

    public void setUserAns(int userAns) {
        this.UserAns = userAns;
    }

    public void setUserAnsCorrect(boolean userAnsCorrect) {
        this.IsUserAnsCorrect = userAnsCorrect;
    }

    public void setUserAnswered(boolean userAnswered) {
        this.IsUserAnswered = userAnswered;
    }

    public void setViewCount(int viewCount) {
        this.ViewCount = viewCount;
    }
}
