/*
 * Holds one video entry as mapped by Gson: chapter, topic and subject ids and names, a sequence
 * value, a publish date string, a URL, and a TP flag with its name. The fields are public as well
 * as having getters and setters, so code can change them directly without any setter.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class VideoVo {

    @SerializedName(value = "ChapterName")
    public String ChapterName;

    @SerializedName(value = "ChapterSysId")
    public int ChapterSysId;

    /**
     * Accessed through isTPVideo() and setTPVideo(); a missing key leaves it false.
     */
    @SerializedName(value = "IsTPVideo")
    public boolean IsTPVideo;

    @SerializedName(value = "PublishedDate")
    public String PublishedDate;

    /**
     * No ordering is applied from Seq here.
     */
    @SerializedName(value = "Seq")
    public int Seq;

    @SerializedName(value = "SubSysId")
    public int SubSysId;

    @SerializedName(value = "TPName")
    public String TPName;

    @SerializedName(value = "TopicName")
    public String TopicName;

    @SerializedName(value = "TopicSysId")
    public int TopicSysId;

    @SerializedName(value = "VideoSysId")
    public int VideoSysId;

    /**
     * Stored as the raw string from the JSON; nothing here checks that it is a valid URL or
     * non-null.
     */
    @SerializedName(value = "VideoUrl")
    public String VideoUrl;

    public String getChapterName() {
        return ChapterName;
    }

    public int getChapterSysId() {
        return ChapterSysId;
    }

    public String getPublishedDate() {
        return PublishedDate;
    }

    public int getSeq() {
        return Seq;
    }

    public int getSubSysId() {
        return SubSysId;
    }

    public String getTPName() {
        return TPName;
    }

    public String getTopicName() {
        return TopicName;
    }

    public int getTopicSysId() {
        return TopicSysId;
    }

    public int getVideoSysId() {
        return VideoSysId;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public boolean isTPVideo() {
        return IsTPVideo;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public void setChapterSysId(int chapterSysId) {
        ChapterSysId = chapterSysId;
    }

    public void setPublishedDate(String publishedDate) {
        PublishedDate = publishedDate;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setSubSysId(int subSysId) {
        SubSysId = subSysId;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it, the line would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setTPName(String TPName) {
        this.TPName = TPName;
    }

    public void setTPVideo(boolean TPVideo) {
        IsTPVideo = TPVideo;
    }

    public void setTopicName(String topicName) {
        TopicName = topicName;
    }

    public void setTopicSysId(int topicSysId) {
        TopicSysId = topicSysId;
    }

    public void setVideoSysId(int videoSysId) {
        VideoSysId = videoSysId;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }
}
