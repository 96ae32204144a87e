/*
 * Holds one comment entry as Gson reads it: the commenter's name, photo and id, the comment text,
 * two feed-time strings, an EntaSysId value and the JSON __type key. Every field is a String, ids
 * included, so a numeric JSON value arrives as its text form, and a caller that needs a number
 * must parse it. Getters and setters only read and write the fields, and missing keys leave them
 * null.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class CommentsVo {

    @SerializedName(value = "EntaSysId")
    private String entaSysId;
    @SerializedName(value = "FeedTime")
    private String feedTime;
    @SerializedName(value = "FeedTimeStr")
    private String feedTimeStr;
    @SerializedName(value = "__type")
    private String type;
    @SerializedName(value = "UserComment")
    private String userComment;
    @SerializedName(value = "UserName")
    private String userName;
    @SerializedName(value = "UserPhoto")
    private String userPhoto;
    @SerializedName(value = "UserSysId")
    private String userSysId;

    public String getEntaSysId() {
        return entaSysId;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public String getFeedTimeStr() {
        return feedTimeStr;
    }

    public String getType() {
        return type;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserSysId() {
        return userSysId;
    }

    public void setEntaSysId(String entaSysId) {
        this.entaSysId = entaSysId;
    }

    public void setFeedTime(String feedTime) {
        this.feedTime = feedTime;
    }

    public void setFeedTimeStr(String feedTimeStr) {
        this.feedTimeStr = feedTimeStr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUserSysId(String userSysId) {
        this.userSysId = userSysId;
    }
}
