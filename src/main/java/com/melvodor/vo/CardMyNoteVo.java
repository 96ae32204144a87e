/*
 * Holds one note tied to a card, as Gson reads it from JSON: the note's id, title and body, the
 * card and user ids, and two creation-time strings. Getters and setters only read and write the
 * fields. Keys absent from the JSON leave the ints at 0 and the strings at null.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class CardMyNoteVo {

    @SerializedName(value = "CardSysId")
    private int CardSysId;
    @SerializedName(value = "CreateDate")
    private String CreateDate;
    @SerializedName(value = "CreateDateStr")
    private String CreateDateStr;
    @SerializedName(value = "NoteDetail")
    private String NoteDetail;
    @SerializedName(value = "NoteSysId")
    private int NoteSysId;
    @SerializedName(value = "NoteTitle")
    private String NoteTitle;
    @SerializedName(value = "UserSysId")
    private int UserSysId;

    public int getCardSysId() {
        return CardSysId;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCreateDateStr() {
        return CreateDateStr;
    }

    public String getNoteDetail() {
        return NoteDetail;
    }

    public int getNoteSysId() {
        return NoteSysId;
    }

    public String getNoteTitle() {
        return NoteTitle;
    }

    public int getUserSysId() {
        return UserSysId;
    }

    public void setCardSysId(int cardSysId) {
        CardSysId = cardSysId;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setCreateDateStr(String createDateStr) {
        CreateDateStr = createDateStr;
    }

    public void setNoteDetail(String noteDetail) {
        NoteDetail = noteDetail;
    }

    public void setNoteSysId(int noteSysId) {
        NoteSysId = noteSysId;
    }

    public void setNoteTitle(String noteTitle) {
        NoteTitle = noteTitle;
    }

    public void setUserSysId(int userSysId) {
        UserSysId = userSysId;
    }
}
