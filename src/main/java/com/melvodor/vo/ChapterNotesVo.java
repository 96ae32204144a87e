/*
 * Holds one note as Gson reads it: the note, topic and user ids as longs, a title, a video link
 * string and a body stored under the WriteUpHTML key. The class only stores and returns these
 * values. Absent keys leave the ids at 0 and the strings at null.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class ChapterNotesVo {

    @SerializedName(value = "NoteSysId")
    private long noteSysId;
    @SerializedName(value = "NoteTitle")
    private String noteTitle;
    @SerializedName(value = "TopicSysId")
    private long topicSysId;
    @SerializedName(value = "UserSysId")
    private long userSysId;
    @SerializedName(value = "VideoLink")
    private String videoLink;
    @SerializedName(value = "WriteUpHTML")
    private String writeUpHTML;

    public long getNoteSysId() {
        return noteSysId;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public long getTopicSysId() {
        return topicSysId;
    }

    public long getUserSysId() {
        return userSysId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getWriteUpHTML() {
        return writeUpHTML;
    }

    public void setNoteSysId(long noteSysId) {
        this.noteSysId = noteSysId;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public void setTopicSysId(long topicSysId) {
        this.topicSysId = topicSysId;
    }

    public void setUserSysId(long userSysId) {
        this.userSysId = userSysId;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public void setWriteUpHTML(String writeUpHTML) {
        this.writeUpHTML = writeUpHTML;
    }
}
