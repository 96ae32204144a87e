/*
 * Maps a JSON reply, read with Gson, that lists capsules together with two counts and an id. The
 * nested Capsule type carries each capsule's dates, content counts, progress counts, likes and
 * text. Besides its JSON-backed fields, Capsule holds a local isSelected flag that calling code
 * can flip with toggleSelection or set directly, so selection state lives inside the same object
 * that was parsed. Getters hand back stored values and references unchanged, and setters overwrite
 * them. Absent keys leave numbers at 0, booleans at false, and the strings and the list at null.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CapsuleCommonResponseVo {

    @SerializedName(value = "Capsule")
    private List<Capsule> Capsule;
    @SerializedName(value = "CapsuleCount")
    private int CapsuleCount;
    @SerializedName(value = "CapsuleSysId")
    private int CapsuleSysId;
    @SerializedName(value = "TotalCapsule")
    private int TotalCapsule;

    /**
     * Returns the stored list itself, so sorting or filtering it in place also changes what later
     * calls see, including the isSelected flags of its elements.
     */
    public List<com.melvodor.vo.CapsuleCommonResponseVo.Capsule> getCapsule() {
        return Capsule;
    }

    public int getCapsuleCount() {
        return CapsuleCount;
    }

    public int getCapsuleSysId() {
        return CapsuleSysId;
    }

    public int getTotalCapsule() {
        return TotalCapsule;
    }

    public void setCapsule(List<com.melvodor.vo.CapsuleCommonResponseVo.Capsule> capsule) {
        Capsule = capsule;
    }

    public void setCapsuleCount(int capsuleCount) {
        CapsuleCount = capsuleCount;
    }

    public void setCapsuleSysId(int capsuleSysId) {
        CapsuleSysId = capsuleSysId;
    }

    public void setTotalCapsule(int totalCapsule) {
        TotalCapsule = totalCapsule;
    }

    /**
     * One capsule entry; Gson copies each mapped field from its JSON key with no validation.
     */
    public static class Capsule {

        @SerializedName(value = "AudioCount")
        private int AudioCount;
        /**
         * The start and end dates are each stored twice, in a plain form and a Str form, as
         * strings exactly as sent. Nothing here parses or compares them.
         */
        @SerializedName(value = "CapEndDate")
        private String CapEndDate;
        @SerializedName(value = "CapEndDateStr")
        private String CapEndDateStr;
        @SerializedName(value = "CapStartDate")
        private String CapStartDate;
        @SerializedName(value = "CapStartDateStr")
        private String CapStartDateStr;
        @SerializedName(value = "CapSysId")
        private int CapSysId;
        /**
         * CapType and CapsuleStatus are bare ints with no named constants in this class, so their
         * meaning comes only from the code that reads them.
         */
        @SerializedName(value = "CapType")
        private int CapType;
        @SerializedName(value = "CapsuleStatus")
        private int CapsuleStatus;
        @SerializedName(value = "CardsCount")
        private int CardsCount;
        @SerializedName(value = "CommentCount")
        private int CommentCount;
        /**
         * DoneCards, DoneTest and DoneTopics are stored apart from CardsCount, TestCount and
         * TopicCount. Nothing keeps a done count at or below its total, and a missing total reads
         * as 0. A caller dividing DoneCards by CardsCount must therefore handle the case of 3 done
         * with a total of 0.
         */
        @SerializedName(value = "DoneCards")
        private int DoneCards;
        @SerializedName(value = "DoneTest")
        private int DoneTest;
        @SerializedName(value = "DoneTopics")
        private int DoneTopics;
        @SerializedName(value = "Intro")
        private String Intro;
        @SerializedName(value = "KeyWords")
        private String KeyWords;
        @SerializedName(value = "LikeCount")
        private int LikeCount;
        /**
         * A missing LikeStatus key reads as false, which cannot be told apart from an explicit
         * false.
         */
        @SerializedName(value = "LikeStatus")
        private boolean LikeStatus;
        /**
         * Seq is stored as sent; this class does not reorder the list by it.
         */
        @SerializedName(value = "Seq")
        private int Seq;
        @SerializedName(value = "StudyTimeInMin")
        private int StudyTimeInMin;
        @SerializedName(value = "SubjSysId")
        private int SubjSysId;
        @SerializedName(value = "TestCount")
        private int TestCount;
        @SerializedName(value = "Title")
        private String Title;
        @SerializedName(value = "TopicCount")
        private int TopicCount;
        @SerializedName(value = "VideoCount")
        private int VideoCount;
        private boolean isSelected;


        /**
         * Flips the flag in place: false becomes true, and a second call returns it to false.
         */
        public void toggleSelection() {
            isSelected = !isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Sets the flag outright, which lets a caller clear every item before toggling a single
         * one.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getAudioCount() {
            return AudioCount;
        }

        public String getCapEndDate() {
            return CapEndDate;
        }

        public String getCapEndDateStr() {
            return CapEndDateStr;
        }

        public String getCapStartDate() {
            return CapStartDate;
        }

        public String getCapStartDateStr() {
            return CapStartDateStr;
        }

        public int getCapSysId() {
            return CapSysId;
        }

        public int getCapType() {
            return CapType;
        }

        public int getCapsuleStatus() {
            return CapsuleStatus;
        }

        public int getCardsCount() {
            return CardsCount;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public int getDoneCards() {
            return DoneCards;
        }

        public int getDoneTest() {
            return DoneTest;
        }

        public int getDoneTopics() {
            return DoneTopics;
        }

        public String getIntro() {
            return Intro;
        }

        public String getKeyWords() {
            return KeyWords;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public boolean getLikeStatus() {
            return LikeStatus;
        }

        public int getSeq() {
            return Seq;
        }

        public int getStudyTimeInMin() {
            return StudyTimeInMin;
        }

        public int getSubjSysId() {
            return SubjSysId;
        }

        public int getTestCount() {
            return TestCount;
        }

        public String getTitle() {
            return Title;
        }

        public int getTopicCount() {
            return TopicCount;
        }

        public int getVideoCount() {
            return VideoCount;
        }

        public void setAudioCount(int audioCount) {
            AudioCount = audioCount;
        }

        public void setCapEndDate(String capEndDate) {
            CapEndDate = capEndDate;
        }

        public void setCapEndDateStr(String capEndDateStr) {
            CapEndDateStr = capEndDateStr;
        }

        public void setCapStartDate(String capStartDate) {
            CapStartDate = capStartDate;
        }

        public void setCapStartDateStr(String capStartDateStr) {
            CapStartDateStr = capStartDateStr;
        }

        public void setCapSysId(int capSysId) {
            CapSysId = capSysId;
        }

        public void setCapType(int capType) {
            CapType = capType;
        }

        public void setCapsuleStatus(int capsuleStatus) {
            CapsuleStatus = capsuleStatus;
        }

        public void setCardsCount(int cardsCount) {
            CardsCount = cardsCount;
        }

        public void setCommentCount(int commentCount) {
            CommentCount = commentCount;
        }

        public void setDoneCards(int doneCards) {
            DoneCards = doneCards;
        }

        public void setDoneTest(int doneTest) {
            DoneTest = doneTest;
        }

        public void setDoneTopics(int doneTopics) {
            DoneTopics = doneTopics;
        }

        public void setIntro(String intro) {
            Intro = intro;
        }

        public void setKeyWords(String keyWords) {
            KeyWords = keyWords;
        }

        public void setLikeCount(int likeCount) {
            LikeCount = likeCount;
        }

        public void setLikeStatus(boolean likeStatus) {
            LikeStatus = likeStatus;
        }

        public void setSeq(int seq) {
            Seq = seq;
        }

        public void setStudyTimeInMin(int studyTimeInMin) {
            StudyTimeInMin = studyTimeInMin;
        }

        public void setSubjSysId(int subjSysId) {
            SubjSysId = subjSysId;
        }

        public void setTestCount(int testCount) {
            TestCount = testCount;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setTopicCount(int topicCount) {
            TopicCount = topicCount;
        }

        public void setVideoCount(int videoCount) {
            VideoCount = videoCount;
        }
    }
}
