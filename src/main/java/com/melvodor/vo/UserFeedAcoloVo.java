/*
 * Holds one feed entry mapped by Gson: a user id, a name, an avatar string and a feed date string,
 * each with a plain getter and setter.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class UserFeedAcoloVo {

    @SerializedName(value = "Avatar")
    private String avatar;

    /**
     * The date is kept as raw text; nothing here parses it.
     */
    @SerializedName(value = "FeedDate")
    private String feedDate;

    @SerializedName(value = "Name")
    private String name;

    /**
     * Primitive long, so an entry without this key gets 0, not null.
     */
    @SerializedName(value = "UserSysId")
    private long userSysId;

    public String getAvatar() {
        return avatar;
    }

    public String getFeedDate() {
        return feedDate;
    }

    public String getName() {
        return name;
    }

    public long getUserSysId() {
        return userSysId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFeedDate(String feedDate) {
        this.feedDate = feedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }
}
