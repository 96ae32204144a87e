package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class SubscriptionProductVo extends SugarRecord {

	/**
	 * Prices are whole-number ints, so a value such as 99.5 makes Gson throw instead of rounding.
	 * DiscountedPrice is not derived from ActualPrice and DiscountPer here; all three are taken as
	 * sent.
	 */
	@SerializedName(value="ActualPrice")
	private int ActualPrice;
	@SerializedName(value="AvailableFeatures")
	private String AvailableFeatures;
	@SerializedName(value="DiscountPer")
	private int DiscountPer;
	@SerializedName(value="DiscountedPrice")
	private int DiscountedPrice;
	/**
	 * This key must keep exactly this spelling. Changing it in the annotation would leave the flag
	 * false for every parsed product.
	 */
	@SerializedName(value="IsDiscountAvaliable")
	private boolean IsDiscountAvaliable;
	/**
	 * Period is a plain int, and this class attaches no unit to it.
	 */
	@SerializedName(value="Period")
	private int Period;
	/**
	 * ProductId (text) and ProductSysId (int) are distinct keys, and neither is derived from the
	 * other.
	 */
	@SerializedName(value="ProductId")
	private String ProductId;
	@SerializedName(value="ProductSysId")
	private int ProductSysId;
	@SerializedName(value="Title")
	private String Title;
	@SerializedName(value="Type")
	private String Type;

	/**
	 * @return the actualPrice
	 */
	public int getActualPrice() {
		return ActualPrice;
	}

	/**
	 * @return the availableFeatures
	 */
	public String getAvailableFeatures() {
		return AvailableFeatures;
	}

	/**
	 * @return the discountPer
	 */
	public int getDiscountPer() {
		return DiscountPer;
	}

	/**
	 * @return the discountedPrice
	 */
	public int getDiscountedPrice() {
		return DiscountedPrice;
	}

	/**
	 * @return the isDiscountAvaliable
	 */
	public boolean getIsDiscountAvaliable() {
		return IsDiscountAvaliable;
	}

	/**
	 * @return the period
	 */
	public int getPeriod() {
		return Period;
	}

	/**
	 * @return the productId
	 */
	public String getProductId() {
		return ProductId;
	}

	/**
	 * @return the productSysId
	 */
	public int getProductSysId() {
		return ProductSysId;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return Title;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return Type;
	}

	/**
	 * @param actualPrice the actualPrice to set
	 */
	public void setActualPrice(int actualPrice) {
		ActualPrice = actualPrice;
	}

	/**
	 * @param availableFeatures the availableFeatures to set
	 */
	public void setAvailableFeatures(String availableFeatures) {
		AvailableFeatures = availableFeatures;
	}

	/**
	 * @param discountPer the discountPer to set
	 */
	public void setDiscountPer(int discountPer) {
		DiscountPer = discountPer;
	}

	/**
	 * @param discountedPrice the discountedPrice to set
	 */
	public void setDiscountedPrice(int discountedPrice) {
		DiscountedPrice = discountedPrice;
	}

	/**
	 * @param isDiscountAvaliable the isDiscountAvaliable to set
	 */
	public void setIsDiscountAvaliable(boolean isDiscountAvaliable) {
		IsDiscountAvaliable = isDiscountAvaliable;
	}

	/**
	 * @param period the period to set
	 */
	public void setPeriod(int period) {
		Period = period;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		ProductId = productId;
	}

	/**
	 * @param productSysId the productSysId to set
	 */
	public void setProductSysId(int productSysId) {
		ProductSysId = productSysId;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		Title = title;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		Type = type;
	}
}
