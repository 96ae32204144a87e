/*
 * Wraps a server reply holding quiz comments as UserQuizCommentVo items plus three int counters,
 * all filled by Gson from the keys shown.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.UserQuizCommentVo;

import java.util.List;

public class UserQuizCommentResponseVo {

    /**
     * Null when the key is absent, so callers should check before iterating; getComment hands back
     * this same list, not a copy.
     */
    @SerializedName(value = "Comment")
    private List<UserQuizCommentVo> Comment;

    /**
     * Read as sent; nothing here ties CommentCount or TotalComment to the list's size.
     */
    @SerializedName(value = "CommentCount")
    private int CommentCount;

    @SerializedName(value = "CommentSysId")
    private int CommentSysId;

    @SerializedName(value = "TotalComment")
    private int TotalComment;

    public List<UserQuizCommentVo> getComment() {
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

    public void setComment(List<UserQuizCommentVo> comment) {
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
}
