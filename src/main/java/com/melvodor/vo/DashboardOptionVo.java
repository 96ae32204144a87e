/*
 * Describes one dashboard option for display: a title and id, a string of performance data, two
 * Android Drawables for its background, and card progress counts with a percentage.
 */
package com.melvodor.vo;

import android.graphics.drawable.Drawable;

public class DashboardOptionVo {
	private String title;
	private int optionId;
	private String dataPerf;
	private Drawable bgImage;
	private Drawable bgDrawable;
	private int doneCard;
	private int totalCard;
	/**
	 * Stored on its own: no code here derives it from doneCard and totalCard, so a caller that
	 * updates either count must also set this if the values should agree.
	 */
	private float donePercentage;
	
	public Drawable getBgDrawable() {
		return bgDrawable;
	}
	public Drawable getBgImage() {
		return bgImage;
	}
	public String getDataPerf() {
		return dataPerf;
	}
	public int getDoneCard() {
		return doneCard;
	}
	public float getDonePercentage() {
		return donePercentage;
	}
	public int getOptionId() {
		return optionId;
	}
	public String getTitle() {
		return title;
	}
	public int getTotalCard() {
		return totalCard;
	}
	public void setBgDrawable(Drawable bgDrawable) {
		this.bgDrawable = bgDrawable;
	}
	public void setBgImage(Drawable bgImage) {
		this.bgImage = bgImage;
	}
	public void setDataPerf(String dataPerf) {
		this.dataPerf = dataPerf;
	}
	public void setDoneCard(int doneCard) {
		this.doneCard = doneCard;
	}
	public void setDonePercentage(float donePercentage) {
		this.donePercentage = donePercentage;
	}
	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalCard(int totalCard) {
		this.totalCard = totalCard;
	}
	
	
	
}
