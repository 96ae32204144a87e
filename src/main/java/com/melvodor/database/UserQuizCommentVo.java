/*
 * Holds one quiz comment as both a JSON-mapped object and a Sugar ORM table row. Gson fills the
 * annotated fields by key from a payload, and because the class extends SugarRecord the same
 * fields become columns when the record is saved. No method derives one value from another; fields
 * change only through the plain setters or through those two libraries. The two unannotated
 * fields, the attached list and its visibility flag, sit alongside the server data, and only the
 * list is kept out of the table.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.melvodor.vo.UserFeedAcoloVo;

import java.util.List;

public class UserQuizCommentVo extends SugarRecord
{


    @com.google.gson.annotations.SerializedName("CommentSysId")
    private long CommentSysId;

    @com.google.gson.annotations.SerializedName("ParentCommSysId")
    private long ParentCommSysId;

    @com.google.gson.annotations.SerializedName("UserSysId")
    private long UserSysId;

    @com.google.gson.annotations.SerializedName("DynQuizSysId")
    private long DynQuizSysId;

    @com.google.gson.annotations.SerializedName("CreatedDate")
    private String CreatedDate;

    @com.google.gson.annotations.SerializedName("UpdatedDate")
    private String UpdatedDate;

    @com.google.gson.annotations.SerializedName("Comment")
    private String Comment;

    /**
     * When a payload omits a numeric or boolean key, Gson leaves the field at its Java default. A
     * missing LikeCount therefore reads as 0 and a missing IsActive as false, rather than failing.
     */
    @com.google.gson.annotations.SerializedName("LikeCount")
    private int LikeCount;

    @com.google.gson.annotations.SerializedName("DislikeCount")
    private int DislikeCount;

    @com.google.gson.annotations.SerializedName("IsActive")
    private boolean IsActive;

    @com.google.gson.annotations.SerializedName("IsMarkForDel")
    private boolean IsMarkForDel;

    @com.google.gson.annotations.SerializedName("RemarkCount")
    private int RemarkCount;

    @com.google.gson.annotations.SerializedName("ShareCount")
    private int ShareCount;

    @com.google.gson.annotations.SerializedName("UserName")
    private String UserName;

    @com.google.gson.annotations.SerializedName("UserAnsStatus")
    private int UserAnsStatus;

    @com.google.gson.annotations.SerializedName("Avatar")
    private String Avatar;

    @com.google.gson.annotations.SerializedName("IsWroteComment")
    private boolean IsWroteComment;

    @com.google.gson.annotations.SerializedName("IsUserLikedComment")
    private boolean IsUserLikedComment;

    @com.orm.dsl.Ignore
    private List<UserFeedAcoloVo> commentAcoloList;

    private boolean showAcoloList;


    public long getCommentSysId() {
        return CommentSysId;
    }

    public long getParentCommSysId() {
        return ParentCommSysId;
    }

    public long getUserSysId() {
        return UserSysId;
    }

    public long getDynQuizSysId() {
        return DynQuizSysId;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public String getComment() {
        return Comment;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public int getDislikeCount() {
        return DislikeCount;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIsMarkForDel() {
        return IsMarkForDel;
    }

    public int getRemarkCount() {
        return RemarkCount;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public String getUserName() {
        return UserName;
    }

    public int getUserAnsStatus() {
        return UserAnsStatus;
    }

    public String getAvatar() {
        return Avatar;
    }

    public boolean getIsWroteComment() {
        return IsWroteComment;
    }

    public boolean getIsUserLikedComment() {
        return IsUserLikedComment;
    }

    public void setCommentSysId(long val) {
        this.CommentSysId = val;
    }

    public void setParentCommSysId(long val) {
        this.ParentCommSysId = val;
    }

    public void setUserSysId(long val) {
        this.UserSysId = val;
    }

    public void setDynQuizSysId(long val) {
        this.DynQuizSysId = val;
    }

    public void setCreatedDate(String val) {
        this.CreatedDate = val;
    }

    public void setUpdatedDate(String val) {
        this.UpdatedDate = val;
    }

    public void setComment(String val) {
        this.Comment = val;
    }

    public void setLikeCount(int val) {
        this.LikeCount = val;
    }

    public void setDislikeCount(int val) {
        this.DislikeCount = val;
    }

    public void setIsActive(boolean val) {
        this.IsActive = val;
    }

    public void setIsMarkForDel(boolean val) {
        this.IsMarkForDel = val;
    }

    public void setRemarkCount(int val) {
        this.RemarkCount = val;
    }

    public void setShareCount(int val) {
        this.ShareCount = val;
    }


    public void setUserName(String userName)
    {
        UserName = userName;
    }

    public void setUserAnsStatus(int val) {
        this.UserAnsStatus = val;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setIsWroteComment(boolean respStatus) {
        IsWroteComment = respStatus;
    }

    public void setIsUserLikedComment(boolean respStatus) {
        IsUserLikedComment = respStatus;
    }

    /**
     * Returns the held list reference itself, so a caller that adds to it changes this record's
     * list. It may be null, as noted on the field.
     */
    public List<UserFeedAcoloVo> getCommentAcoloList() {
        return commentAcoloList;
    }

    public void setCommentAcoloList(List<UserFeedAcoloVo> commentAcoloList) {
        this.commentAcoloList = commentAcoloList;
    }

    public boolean isShowAcoloList() {
        return showAcoloList;
    }

    public void setShowAcoloList(boolean showAcoloList) {
        this.showAcoloList = showAcoloList;
    }
}
