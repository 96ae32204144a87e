/*
 * Holds the detail of one capsule as Gson reads it: the capsule's id, title and intro, lists of
 * cards, tests, topics and videos, and done and total counts for cards, tests and topics. The list
 * element types are defined elsewhere. This class only keeps the references Gson builds and hands
 * them back through plain getters and setters. Keys absent from the JSON leave the lists null and
 * the counts 0.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.CommonFlashCardVo;

import java.util.List;

public class CapsuleDetailVO {
    @SerializedName(value = "CapsuleIntro")
    private String CapsuleIntro;

    @SerializedName(value = "CapsuleSysId")
    private int CapsuleSysId;

    @SerializedName(value = "CapsuleTitle")
    private String CapsuleTitle;

    @SerializedName(value = "Cards")
    private List<CommonFlashCardVo> Cards;

    @SerializedName(value = "DoneCard")
    private int DoneCard;

    @SerializedName(value = "DoneStatus")
    private int DoneStatus;

    @SerializedName(value = "DoneTest")
    private int DoneTest;

    @SerializedName(value = "DoneTopics")
    private int DoneTopics;

    @SerializedName(value = "StudyTime")
    private int StudyTime;

    /**
     * The qualified names point to the top-level classes com.melvodor.vo.Test and
     * com.melvodor.vo.Topics, so the fields named Test and Topics do not hide those types.
     */
    @SerializedName(value = "Test")
    private List<com.melvodor.vo.Test> Test;

    @SerializedName(value = "Topics")
    private List<com.melvodor.vo.Topics> Topics;

    @SerializedName(value = "TotalCard")
    private int TotalCard;

    @SerializedName(value = "TotalTest")
    private int TotalTest;

    @SerializedName(value = "TotalTopics")
    private int TotalTopics;

    @SerializedName(value = "Video")
    private List<VideoVo> Video;

    public String getCapsuleIntro() {
        return CapsuleIntro;
    }

    public int getCapsuleSysId() {
        return CapsuleSysId;
    }

    public String getCapsuleTitle() {
        return CapsuleTitle;
    }

    /**
     * Returns the stored list reference, so changes made through it are visible to every holder of
     * this object.
     */
    public List<CommonFlashCardVo> getCards() {
        return Cards;
    }

    public int getDoneCard() {
        return DoneCard;
    }

    public int getDoneStatus() {
        return DoneStatus;
    }

    public int getDoneTest() {
        return DoneTest;
    }

    public int getDoneTopics() {
        return DoneTopics;
    }

    public int getStudyTime() {
        return StudyTime;
    }

    public List<com.melvodor.vo.Test> getTest() {
        return Test;
    }

    public List<com.melvodor.vo.Topics> getTopics() {
        return Topics;
    }

    public int getTotalCard() {
        return TotalCard;
    }

    public int getTotalTest() {
        return TotalTest;
    }

    public int getTotalTopics() {
        return TotalTopics;
    }

    public List<VideoVo> getVideo() {
        return Video;
    }

    public void setCapsuleIntro(String capsuleIntro) {
        CapsuleIntro = capsuleIntro;
    }

    public void setCapsuleSysId(int capsuleSysId) {
        CapsuleSysId = capsuleSysId;
    }

    public void setCapsuleTitle(String capsuleTitle) {
        CapsuleTitle = capsuleTitle;
    }

    public void setCards(List<CommonFlashCardVo> cards) {
        Cards = cards;
    }

    public void setDoneCard(int doneCard) {
        DoneCard = doneCard;
    }

    public void setDoneStatus(int doneStatus) {
        DoneStatus = doneStatus;
    }

    public void setDoneTest(int doneTest) {
        DoneTest = doneTest;
    }

    public void setDoneTopics(int doneTopics) {
        DoneTopics = doneTopics;
    }

    public void setStudyTime(int studyTime) {
        StudyTime = studyTime;
    }

    public void setTest(List<com.melvodor.vo.Test> test) {
        Test = test;
    }

    public void setTopics(List<com.melvodor.vo.Topics> topics) {
        Topics = topics;
    }

    public void setTotalCard(int totalCard) {
        TotalCard = totalCard;
    }

    public void setTotalTest(int totalTest) {
        TotalTest = totalTest;
    }

    public void setTotalTopics(int totalTopics) {
        TotalTopics = totalTopics;
    }

    public void setVideo(List<VideoVo> video) {
        Video = video;
    }
}
