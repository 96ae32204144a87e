/*
 * Carries the display values for one subscription choice: title, amount and period strings, an int
 * background colour and two Drawable images. It is a plain holder with no JSON annotations, so
 * code fills it through the setters, and every field stays null or 0 until set.
 */
package com.melvodor.vo;

import android.graphics.drawable.Drawable;

public class SubscriptionOptionVo {
	private Drawable circle;
	private String Title;
	private String amount;
	private int bgColor;
	private Drawable image;
	private String period;
	public String getAmount() {
		return amount;
	}
	public int getBgColor() {
		return bgColor;
	}
	public Drawable getCircle() {
		return circle;
	}
	public Drawable getImage() {
		return image;
	}
	public String getPeriod() {
		return period;
	}
	public String getTitle() {
		return Title;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}
	public void setCircle(Drawable circle) {
		this.circle = circle;
	}
	public void setImage(Drawable image) {
		this.image = image;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public void setTitle(String title) {
		Title = title;
	}

}
