/*
 * Maps a JSON reply of card counts and flags, read with Gson, into one object with no list: a
 * filter flag, bookmarked, done, goal and total counts, a card id and a sequence number. The
 * fields are lower-case, and the annotations carry the capitalised JSON keys. Renaming a field
 * therefore leaves the mapping intact, but changing an annotation string breaks it.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class CardsCommonResponseVo {

    @SerializedName(value = "ApplyFilter")
    private boolean applyFilter;
    @SerializedName(value = "BookmarkedCard")
    private int bookmarkedCard;
    @SerializedName(value = "CardCount")
    private int cardCount;
    @SerializedName(value = "CardSysId")
    private long cardSysId;
    @SerializedName(value = "DoneCard")
    private int doneCard;
    @SerializedName(value = "Seq")
    private int seq;
    @SerializedName(value = "SetForGoalCards")
    private int setForGoalCards;
    @SerializedName(value = "TotalCards")
    private int totalCards;

    public boolean isApplyFilter() {
        return applyFilter;
    }

    public void setApplyFilter(boolean applyFilter) {
        this.applyFilter = applyFilter;
    }

    public int getBookmarkedCard() {
        return bookmarkedCard;
    }

    public void setBookmarkedCard(int bookmarkedCard) {
        this.bookmarkedCard = bookmarkedCard;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public long getCardSysId() {
        return cardSysId;
    }

    public void setCardSysId(long cardSysId) {
        this.cardSysId = cardSysId;
    }

    public int getDoneCard() {
        return doneCard;
    }

    public void setDoneCard(int doneCard) {
        this.doneCard = doneCard;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSetForGoalCards() {
        return setForGoalCards;
    }

    public void setSetForGoalCards(int setForGoalCards) {
        this.setForGoalCards = setForGoalCards;
    }

    public int getTotalCards() {
        return totalCards;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }
}
