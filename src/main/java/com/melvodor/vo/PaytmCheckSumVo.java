/*
 * Holds payment request values Gson reads from JSON: amount, callback URL, checksum, customer id,
 * email and order id, all kept as strings.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class PaytmCheckSumVo {
	/**
	 * The amount is kept as a String, so this class does no number parsing or rounding and hands
	 * back exactly the text it was given.
	 */
	@SerializedName("amount")
	private String amount;
	@SerializedName("callbackUrl")
	private String callbackUrl;
	/**
	 * Key case varies across this class, "CheckSum" and "EmailId" against "orderId" and "custId",
	 * and Gson needs each key to match exactly.
	 */
	@SerializedName("CheckSum")
	private String CheckSum;
	@SerializedName("custId")
	private String custId;
	@SerializedName("EmailId")
	private String emailId;
	@SerializedName("orderId")
	private String orderId;
	public String getAmount() {
		return amount;
	}
	public String getCallbackUrl() {
		return callbackUrl;
	}
	public String getCheckSum() {
		return CheckSum;
	}
	public String getCustId() {
		return custId;
	}
	public String getEmailId() {
		return emailId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
	public void setCheckSum(String checkSum) {
		CheckSum = checkSum;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	
	
	
}
