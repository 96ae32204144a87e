/*
 * Holds one search result as parsed by Gson, which maps each JSON key named in a @SerializedName
 * annotation onto a private field; the public getters and setters then read and write those fields
 * directly. The class has no constructor logic and no validation. Any key missing from the JSON
 * leaves its field at the Java default of null, 0 or false. Field names and keys differ in case in
 * places, so the annotation value, not the field name, decides which JSON key fills a field.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class SearchVo{
	/**
	 * Gson matches keys case-sensitively, so BackHTML is filled only from a key spelled exactly
	 * "BackHTML".
	 */
	@SerializedName(value="BackHTML")
	private String BackHTML;
	@SerializedName(value="CardBackImage")
	private String CardBackImage;
	@SerializedName(value="CardFrontImage")
	private String CardFrontImage;
	@SerializedName(value="CardImageMedium")
	private String CardImageMedium;
	@SerializedName(value="CardImageSmall")
	private String CardImageSmall;
	/**
	 * The like status is an int, while bookmarkStatus and doneStatus below are long; an absent key
	 * reads as 0 in each case.
	 */
	@SerializedName(value="CardLikeStatus")
	private int CardLikeStatus;
	/**
	 * EX1 to EX10 are ten independent string slots, each tied to its own key. Their declaration
	 * order (EX1, EX10, EX2 and so on) has no effect on parsing.
	 */
	@SerializedName(value="EX1")
	private String EX1;
	@SerializedName(value="EX10")
	private String EX10;
	@SerializedName(value="EX2")
	private String EX2;
	@SerializedName(value="EX3")
	private String EX3;
	@SerializedName(value="EX4")
	private String EX4;
	@SerializedName(value="EX5")
	private String EX5;
	@SerializedName(value="EX6")
	private String EX6;
	@SerializedName(value="EX7")
	private String EX7;
	@SerializedName(value="EX8")
	private String EX8;
	@SerializedName(value="EX9")
	private String EX9;
	@SerializedName(value="FrontHTML")
	private String FrontHTML;
	/**
	 * This flag is reached through isImgAvailable() and setImgAvailable() rather than names built
	 * from the field, and it defaults to false when the key is missing.
	 */
	@SerializedName(value="IsImgAvailable")
	private boolean IsImgAvailable;
	@SerializedName(value="Meaning")
	private String Meaning;
	@SerializedName(value="Pronounce")
	private String Pronounce;
	@SerializedName(value="ShareCardImage")
	private String ShareCardImage;
	@SerializedName(value="Synonyms")
	private String Synonyms;
	/**
	 * The key is capitalised while the field is not; only the annotation links the two, so
	 * renaming the field leaves parsing unchanged.
	 */
	@SerializedName(value="BookmarkStatus")
	private long bookmarkStatus;
	@SerializedName(value="CategoryId")
	private long categoryId;
	@SerializedName(value="CategoryName")
	private String categoryName;
	/**
	 * The key is lower-case, unlike most keys in this class, so a payload sending "Description"
	 * would leave this field null.
	 */
	@SerializedName(value="description")
	private String description;
	@SerializedName(value="DoneStatus")
	private long doneStatus;
	public String getBackHTML() {
		return BackHTML;
	}
	public long getBookmarkStatus() {
		return bookmarkStatus;
	}
	public String getCardBackImage() {
		return CardBackImage;
	}
	public String getCardFrontImage() {
		return CardFrontImage;
	}
	public String getCardImageMedium() {
		return CardImageMedium;
	}
	public String getCardImageSmall() {
		return CardImageSmall;
	}
	public int getCardLikeStatus() {
		return CardLikeStatus;
	}
	public long getCategoryId() {
		return categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public String getDescription() {
		return description;
	}
	public long getDoneStatus() {
		return doneStatus;
	}
	public String getEX1() {
		return EX1;
	}
	public String getEX10() {
		return EX10;
	}
	public String getEX2() {
		return EX2;
	}
	public String getEX3() {
		return EX3;
	}
	public String getEX4() {
		return EX4;
	}
	public String getEX5() {
		return EX5;
	}
	public String getEX6() {
		return EX6;
	}
	public String getEX7() {
		return EX7;
	}
	public String getEX8() {
		return EX8;
	}
	public String getEX9() {
		return EX9;
	}
	public String getFrontHTML() {
		return FrontHTML;
	}
	/**
	 * Returns a field declared near the end of the class; Java lets a method use a field declared
	 * after it.
	 */
	public String getKeyword() {
		return keyword;
	}
	public String getMeaning() {
		return Meaning;
	}
	public String getPronounce() {
		return Pronounce;
	}
	public long getRefId() {
		return refId;
	}
	/**
	 * The reference type is held as a short; callers get 0 when the key was absent.
	 */
	public short getRefType() {
		return refType;
	}
	public long getSearchSysId() {
		return searchSysId;
	}
	public String getShareCardImage() {
		return ShareCardImage;
	}
	public String getSynonyms() {
		return Synonyms;
	}
	public String getTitle() {
		return title;
	}
	public boolean isImgAvailable() {
		return IsImgAvailable;
	}
	public void setBackHTML(String BackHTML) {
		this.BackHTML = BackHTML;
	}
	public void setBookmarkStatus(long bookmarkStatus) {
		this.bookmarkStatus = bookmarkStatus;
	}
	public void setCardBackImage(String CardBackImage) {
		this.CardBackImage = CardBackImage;
	}
	public void setCardFrontImage(String CardFrontImage) {
		this.CardFrontImage = CardFrontImage;
	}
	public void setCardImageMedium(String CardImageMedium) {
		this.CardImageMedium = CardImageMedium;
	}
	public void setCardImageSmall(String CardImageSmall) {
		this.CardImageSmall = CardImageSmall;
	}
	public void setCardLikeStatus(int CardLikeStatus) {
		this.CardLikeStatus = CardLikeStatus;
	}
	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDoneStatus(long doneStatus) {
		this.doneStatus = doneStatus;
	}
	public void setEX1(String EX1) {
		this.EX1 = EX1;
	}
	public void setEX10(String EX10) {
		this.EX10 = EX10;
	}
	public void setEX2(String EX2) {
		this.EX2 = EX2;
	}
	public void setEX3(String EX3) {
		this.EX3 = EX3;
	}
	public void setEX4(String EX4) {
		this.EX4 = EX4;
	}
	public void setEX5(String EX5) {
		this.EX5 = EX5;
	}
	public void setEX6(String EX6) {
		this.EX6 = EX6;
	}
	public void setEX7(String EX7) {
		this.EX7 = EX7;
	}
	public void setEX8(String EX8) {
		this.EX8 = EX8;
	}
	public void setEX9(String EX9) {
		this.EX9 = EX9;
	}
	public void setFrontHTML(String FrontHTML) {
		this.FrontHTML = FrontHTML;
	}
	/**
	 * The assignment omits "this." and still works because the parameter isImgAvailable differs in
	 * case from the field IsImgAvailable.
	 */
	public void setImgAvailable(boolean isImgAvailable) {
		IsImgAvailable = isImgAvailable;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setMeaning(String Meaning) {
		this.Meaning = Meaning;
	}
	public void setPronounce(String Pronounce) {
		this.Pronounce = Pronounce;
	}
	public void setRefId(long refId) {
		this.refId = refId;
	}
	public void setRefType(short refType) {
		this.refType = refType;
	}
	public void setSearchSysId(long searchSysId) {
		this.searchSysId = searchSysId;
	}
	public void setShareCardImage(String ShareCardImage) {
		this.ShareCardImage = ShareCardImage;
	}
	public void setSynonyms(String Synonyms) {
		this.Synonyms = Synonyms;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * These five fields sit after the accessors but are parsed exactly like the ones above, since
	 * Gson ignores declaration position.
	 */
	@SerializedName(value="Keyword")
	private String keyword;
	@SerializedName(value="RefId")
	private long refId;
	@SerializedName(value="RefType")
	private short refType;
	@SerializedName(value="SearchSysId")
	private long searchSysId;
	/**
	 * The "title" key is lower-case, like "description", and must arrive in that exact case to be
	 * read.
	 */
	@SerializedName(value="title")
	private String title;

	

}
