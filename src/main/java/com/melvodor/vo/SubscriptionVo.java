/*
 * Holds a user's subscription and promo-code details, read from JSON through Gson key annotations.
 * Every field is kept as the raw String sent, with no parsing or checks, including the dates, the
 * periods and the isPromoCode flag. Callers must therefore interpret formats themselves.
 * Implementing Serializable lets the whole object go through Java object serialization, which
 * works here because every field is a String.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionVo implements Serializable{

	@SerializedName(value="ExpireDate")
	private String expireDate;
	/**
	 * This flag is held as text rather than a boolean, so callers compare strings. Its key starts
	 * lower-case, unlike "ExpireDate" or "OrderId".
	 */
	@SerializedName(value="isPromoCode")
	private String isPromoCode;
	@SerializedName(value="OrderId")
	private String orderId;
	@SerializedName(value="PaymentMethod")
	private String paymentMethod;
	@SerializedName(value="promoCode")
	private String promoCode;
	@SerializedName(value="promoCodeId")
	private String promoCodeId;
	@SerializedName(value="promoCodePeriod")
	private String promoCodePeriod;
	/**
	 * The promo expiry comes from a separate key from "ExpireDate", so both can be present at
	 * once, each as its own string.
	 */
	@SerializedName(value="PromoExpireDate")
	private String promoExpireDate;
	@SerializedName(value="PurchaseDate")
	private String purchaseDate;
	@SerializedName(value="SubscriptionPeriod")
	private String subscriptionPeriod;
	/**
	 * The field is read only from the key "TranscationId", exactly as written here. The getter and
	 * setter carry the same name, so changing the key alone breaks the mapping.
	 */
	@SerializedName(value="TranscationId")
	private String transcationId;
	
	public String getExpireDate() {
		return expireDate;
	}
	public String getIsPromoCode() {
		return isPromoCode;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPaymentMethod() {
		return paymentMethod;
	}
	public String getPromoCode() {
		return promoCode;
	}
	public String getPromoCodeId() {
		return promoCodeId;
	}
	public String getPromoCodePeriod() {
		return promoCodePeriod;
	}
	public String getPromoExpireDate() {
		return promoExpireDate;
	}
	public String getPurchaseDate() {
		return purchaseDate;
	}
	public String getSubscriptionPeriod() {
		return subscriptionPeriod;
	}
	public String getTranscationId() {
		return transcationId;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public void setIsPromoCode(String isPromoCode) {
		this.isPromoCode = isPromoCode;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
	public void setPromoCodeId(String promoCodeId) {
		this.promoCodeId = promoCodeId;
	}
	public void setPromoCodePeriod(String promoCodePeriod) {
		this.promoCodePeriod = promoCodePeriod;
	}
	public void setPromoExpireDate(String promoExpireDate) {
		this.promoExpireDate = promoExpireDate;
	}
	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}
	public void setSubscriptionPeriod(String subscriptionPeriod) {
		this.subscriptionPeriod = subscriptionPeriod;
	}
	public void setTranscationId(String transcationId) {
		this.transcationId = transcationId;
	}
	
	
}
