package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class TipsVo extends SugarRecord {

	@SerializedName(value="TipCategoryId")
	private int tipCategoryId;
	/**
	 * TipSysId is a String although TipCategoryId is an int. A JSON number sent for it is stored
	 * as that number's text, so compare ids as strings.
	 */
	@SerializedName(value="TipSysId")
	private String tipSysId;
	@SerializedName(value="TipsDate")
	private String tipsDate;
	@SerializedName(value="TipsDescription")
	private String tipsDescription;
	/**
	 * Image and video values are stored as whatever strings arrive, and they are null when the key
	 * is absent.
	 */
	@SerializedName(value="TipsImage")
	private String tipsImage;
	@SerializedName(value="TipsLevel")
	private int tipsLevel;
	@SerializedName(value="TipsTitle")
	private String tipsTitle;
	@SerializedName(value="TipsVideo")
	private String tipsVideo;
	/**
	 * Unlike the other keys, this one is lower camel case. The accessors follow the boolean bean
	 * pattern (isAddedToCollection, setAddedToCollection), so bean tools see a property named
	 * "addedToCollection" while the JSON key stays "isAddedToCollection".
	 */
	@SerializedName(value="isAddedToCollection")
	private boolean isAddedToCollection;

	/**
	 * @return the tipCategoryId
	 */
	public int getTipCategoryId() {
		return tipCategoryId;
	}

	/**
	 * @return the tipSysId
	 */
	public String getTipSysId() {
		return tipSysId;
	}

	/**
	 * @return the tipsDate
	 */
	public String getTipsDate() {
		return tipsDate;
	}

	/**
	 * @return the tipsDescription
	 */
	public String getTipsDescription() {
		return tipsDescription;
	}

	/**
	 * @return the tipsImage
	 */
	public String getTipsImage() {
		return tipsImage;
	}

	/**
	 * @return the tipsLevel
	 */
	public int getTipsLevel() {
		return tipsLevel;
	}

	/**
	 * @return the tipsTitle
	 */
	public String getTipsTitle() {
		return tipsTitle;
	}

	/**
	 * @return the tipsVideo
	 */
	public String getTipsVideo() {
		return tipsVideo;
	}

	/**
	 * @return the isAddedToCollection
	 */
	public boolean isAddedToCollection() {
		return isAddedToCollection;
	}

	/**
	 * @param isAddedToCollection the isAddedToCollection to set
	 */
	public void setAddedToCollection(boolean isAddedToCollection) {
		this.isAddedToCollection = isAddedToCollection;
	}

	/**
	 * @param tipCategoryId the tipCategoryId to set
	 */
	public void setTipCategoryId(int tipCategoryId) {
		this.tipCategoryId = tipCategoryId;
	}

	/**
	 * @param tipSysId the tipSysId to set
	 */
	public void setTipSysId(String tipSysId) {
		this.tipSysId = tipSysId;
	}

	/**
	 * @param tipsDate the tipsDate to set
	 */
	public void setTipsDate(String tipsDate) {
		this.tipsDate = tipsDate;
	}

	/**
	 * @param tipsDescription the tipsDescription to set
	 */
	public void setTipsDescription(String tipsDescription) {
		this.tipsDescription = tipsDescription;
	}

	/**
	 * @param tipsImage the tipsImage to set
	 */
	public void setTipsImage(String tipsImage) {
		this.tipsImage = tipsImage;
	}

	/**
	 * @param tipsLevel the tipsLevel to set
	 */
	public void setTipsLevel(int tipsLevel) {
		this.tipsLevel = tipsLevel;
	}

	/**
	 * @param tipsTitle the tipsTitle to set
	 */
	public void setTipsTitle(String tipsTitle) {
		this.tipsTitle = tipsTitle;
	}

	/**
	 * @param tipsVideo the tipsVideo to set
	 */
	public void setTipsVideo(String tipsVideo) {
		this.tipsVideo = tipsVideo;
	}
}
