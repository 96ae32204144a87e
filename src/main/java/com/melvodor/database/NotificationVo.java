/*
 * Holds one notification as a Sugar ORM record: its text, date, type, read marker, image details
 * and the category, card and tips ids it refers to. Unlike the other records here, it carries no
 * @SerializedName keys, so any JSON mapping would use the Java field names as they stand.
 */
package com.melvodor.database;

import com.orm.SugarRecord;

public class NotificationVo extends SugarRecord{
	
	/**
	 * Several fields share one declaration here, but each still becomes its own column. The long
	 * ids stay 0 until set.
	 */
	private long categorySysId, cardSysId, tipsSysId;
	/**
	 * read is a String, not a boolean, so checks on it must compare text rather than test a flag.
	 */
	private String notificationId, notificationDate, title, msg, type, imageUrl, read;
	private long userId;
	/**
	 * Nothing in this class ties imageAvailable to imageUrl, so setting one leaves the other
	 * unchanged.
	 */
	private boolean imageAvailable;
		
	public long getCardSysId() {
		return cardSysId;
	}
	public long getCategorySysId() {
		return categorySysId;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	public String getMsg() {
		return msg;
	}
	public String getNotificationDate() {
		return notificationDate;
	}
	/**
	 * @return the notificationId
	 */
	public String getNotificationId() {
		return notificationId;
	}
	
	public String getRead() {
		return read;
	}
	public long getTipsSysId() {
		return tipsSysId;
	}
	public String getTitle() {
		return title;
	}



	public String getType() {
		return type;
	}


	public long getUserId() {
		return userId;
	}
	
	public boolean isImageAvailable() {
		return imageAvailable;
	}
	public void setCardSysId(long cardSysId) {
		this.cardSysId = cardSysId;
	}
	public void setCategorySysId(long categorySysId) {
		this.categorySysId = categorySysId;
	}
	public void setImageAvailable(boolean imageAvailable) {
		this.imageAvailable = imageAvailable;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setNotificationDate(String notificationDate) {
		this.notificationDate = notificationDate;
	}
	/**
	 * @param notificationId the notificationId to set
	 */
	public void setNotificationId(String notificationId) {
		this.notificationId = notificationId;
	}
	public void setRead(String read) {
		this.read = read;
	}
	public void setTipsSysId(long tipsSysId) {
		this.tipsSysId = tipsSysId;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}


		
}
