/*
 * Holds one JSON reply, read with Gson, that carries a list of comments together with two counts
 * and an id. Each comment's text, author, timestamps and like and dislike tallies sit in the
 * nested Comment type. Gson fills the private fields by their @SerializedName keys, so the Java
 * names can change but the quoted strings must match the JSON keys exactly. No method computes
 * anything: each getter returns the stored value and each setter overwrites it. Keys missing from
 * the JSON leave ints at 0 and the strings and the list at null.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CapsuleCommentVo {

    @SerializedName(value = "Comment")
    private List<Comment> Comment;
    @SerializedName(value = "CommentCount")
    private int CommentCount;
    @SerializedName(value = "TotalComment")
    private int TotalComment;
    @SerializedName(value = "TranscationSysId")
    private int TranscationSysId;

    /**
     * Returns the list Gson stored, not a copy, so adding or removing items through it changes
     * this object.
     */
    public List<com.melvodor.vo.CapsuleCommentVo.Comment> getComment() {
        return Comment;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getTotalComment() {
        return TotalComment;
    }

    public int getTranscationSysId() {
        return TranscationSysId;
    }

    public void setComment(List<com.melvodor.vo.CapsuleCommentVo.Comment> comment) {
        Comment = comment;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setTotalComment(int totalComment) {
        TotalComment = totalComment;
    }

    public void setTranscationSysId(int transcationSysId) {
        TranscationSysId = transcationSysId;
    }

    /**
     * One comment entry; each field is copied from its own key with no validation, and a field
     * whose key is absent from that JSON object keeps its Java default.
     */
    public static class Comment {

        @SerializedName(value = "AcoloStatus")
        private int AcoloStatus;
        @SerializedName(value = "CapsuleSysId")
        private int CapsuleSysId;
        @SerializedName(value = "Comment")
        private String Comment;
        @SerializedName(value = "CommentSysId")
        private int CommentSysId;
        @SerializedName(value = "CreatedDate")
        private String CreatedDate;
        @SerializedName(value = "CreatedDateStr")
        private String CreatedDateStr;
        @SerializedName(value = "DislikeCount")
        private int DislikeCount;
        @SerializedName(value = "LikeCount")
        private int LikeCount;
        @SerializedName(value = "UserAvatar")
        private String UserAvatar;
        @SerializedName(value = "UserName")
        private String UserName;
        @SerializedName(value = "UserSysId")
        private int UserSysId;

        public int getAcoloStatus() {
            return AcoloStatus;
        }

        public int getCapsuleSysId() {
            return CapsuleSysId;
        }

        public String getComment() {
            return Comment;
        }

        public int getCommentSysId() {
            return CommentSysId;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getCreatedDateStr() {
            return CreatedDateStr;
        }

        public int getDislikeCount() {
            return DislikeCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public String getUserAvatar() {
            return UserAvatar;
        }

        public String getUserName() {
            return UserName;
        }

        public int getUserSysId() {
            return UserSysId;
        }

        public void setAcoloStatus(int acoloStatus) {
            AcoloStatus = acoloStatus;
        }

        public void setCapsuleSysId(int capsuleSysId) {
            CapsuleSysId = capsuleSysId;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public void setCommentSysId(int commentSysId) {
            CommentSysId = commentSysId;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }

        public void setCreatedDateStr(String createdDateStr) {
            CreatedDateStr = createdDateStr;
        }

        public void setDislikeCount(int dislikeCount) {
            DislikeCount = dislikeCount;
        }

        public void setLikeCount(int likeCount) {
            LikeCount = likeCount;
        }

        public void setUserAvatar(String userAvatar) {
            UserAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserSysId(int userSysId) {
            UserSysId = userSysId;
        }
    }
}
