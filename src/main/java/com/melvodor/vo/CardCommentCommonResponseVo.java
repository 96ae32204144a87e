/*
 * Maps a JSON reply about card comments, read with Gson, into a list of CardComment entries plus
 * two counts and an id. Each CardComment keeps the comment text, two ids, two time strings and the
 * author's name, photo and id, each copied from the JSON key named in its annotation. Nothing here
 * sorts, filters or validates. Getters return stored values, setters replace them, and missing
 * keys leave numbers at 0 and references at null.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardCommentCommonResponseVo {

    @SerializedName(value = "Comment")
    private List<CardComment> Comment;
    @SerializedName(value = "CommentCount")
    private int CommentCount;
    @SerializedName(value = "CommentSysId")
    private int CommentSysId;
    @SerializedName(value = "TotalComment")
    private int TotalComment;

    public List<CardComment> getComment() {
        return Comment;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getCommentSysId() {
        return CommentSysId;
    }

    public int getTotalComment() {
        return TotalComment;
    }

    public void setComment(List<CardComment> comment) {
        Comment = comment;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public void setCommentSysId(int commentSysId) {
        CommentSysId = commentSysId;
    }

    public void setTotalComment(int totalComment) {
        TotalComment = totalComment;
    }

    /**
     * One comment entry; each field is filled only from its own key, with no checks between
     * fields.
     */
    public static class CardComment {

        @SerializedName(value = "CardCommentSysId")
        private int CardCommentSysId;
        @SerializedName(value = "Comment")
        private String Comment;
        @SerializedName(value = "CommentSysId")
        private int CommentSysId;
        /**
         * CommentTime and CommentTimeStr are both kept as unparsed strings.
         */
        @SerializedName(value = "CommentTime")
        private String CommentTime;
        @SerializedName(value = "CommentTimeStr")
        private String CommentTimeStr;
        @SerializedName(value = "UserName")
        private String UserName;
        @SerializedName(value = "UserPhoto")
        private String UserPhoto;
        /**
         * UserSysId is a long, while the other ids in this class are int, so values above the int
         * range still fit. Code that passes it to an int parameter must narrow it explicitly.
         */
        @SerializedName(value = "UserSysId")
        private long UserSysId;

        public int getCardCommentSysId() {
            return CardCommentSysId;
        }

        public String getComment() {
            return Comment;
        }

        public int getCommentSysId() {
            return CommentSysId;
        }

        public String getCommentTime() {
            return CommentTime;
        }

        public String getCommentTimeStr() {
            return CommentTimeStr;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public long getUserSysId() {
            return UserSysId;
        }

        public void setCardCommentSysId(int cardCommentSysId) {
            CardCommentSysId = cardCommentSysId;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public void setCommentSysId(int commentSysId) {
            CommentSysId = commentSysId;
        }

        public void setCommentTime(String commentTime) {
            CommentTime = commentTime;
        }

        public void setCommentTimeStr(String commentTimeStr) {
            CommentTimeStr = commentTimeStr;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setUserPhoto(String userPhoto) {
            UserPhoto = userPhoto;
        }

        public void setUserSysId(long userSysId) {
            UserSysId = userSysId;
        }
    }
}
