/*
 * Holds one JSON object of card data: Gson fills each field from the key named in its
 * @SerializedName, matching case exactly, and the getters and setters read and write those same
 * fields with no checks. The counters are separate ints, so nothing here keeps CardCount, DoneCard
 * or TotalCards consistent with each other or with the size of Cards.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.CommonFlashCardVo;

import java.util.List;

public class CommonCardResponseVo {
	/**
	 * Gson leaves any field whose key is absent at its Java default, so a missing ApplyFilter
	 * reads as false and missing counts read as 0.
	 */
	@SerializedName("ApplyFilter")
	private boolean ApplyFilter;
	
	@SerializedName("BookmarkedCard")
	private int BookmarkedCard;
	
	@SerializedName("CardCount")
	private int CardCount;
	
	@SerializedName("CardSysId")
	private int CardSysId;
	
	@SerializedName("DoneCard")
	private int DoneCard;
	
	@SerializedName("Seq")
	private int Seq;
	
	@SerializedName("SetForGoalCards")
	private int SetForGoalCards;
	
	@SerializedName("TotalCards")
	private int TotalCards;
	
	@SerializedName("Cards")
	private List< CommonFlashCardVo> Cards;
	
	public boolean getApplyFilter() {
		return ApplyFilter;
	}
	public int getBookmarkedCard() {
		return BookmarkedCard;
	}
	public int getCardCount() {
		return CardCount;
	}
	public int getCardSysId() {
		return CardSysId;
	}
	/**
	 * Returns the stored list itself, so a caller's changes to it are seen by every later reader;
	 * it is null when the JSON had no Cards key.
	 */
	public List<CommonFlashCardVo> getCards() {
		return Cards;
	}
	public int getDoneCard() {
		return DoneCard;
	}
	public int getSeq() {
		return Seq;
	}
	public int getSetForGoalCards() {
		return SetForGoalCards;
	}
	public int getTotalCards() {
		return TotalCards;
	}
	public void setApplyFilter(boolean applyFilter) {
		ApplyFilter = applyFilter;
	}
	public void setBookmarkedCard(int bookmarkedCard) {
		BookmarkedCard = bookmarkedCard;
	}
	public void setCardCount(int cardCount) {
		CardCount = cardCount;
	}
	public void setCardSysId(int cardSysId) {
		CardSysId = cardSysId;
	}
	public void setCards(List<CommonFlashCardVo> cards) {
		Cards = cards;
	}
	public void setDoneCard(int doneCard) {
		DoneCard = doneCard;
	}
	public void setSeq(int seq) {
		Seq = seq;
	}
	public void setSetForGoalCards(int setForGoalCards) {
		SetForGoalCards = setForGoalCards;
	}
	public void setTotalCards(int totalCards) {
		TotalCards = totalCards;
	}
	
	
	
}
