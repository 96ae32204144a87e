package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Every field here is a String, including isActive and userSysId. Gson still fills a String from a
 * JSON number or boolean, storing its text, so a flag like true arrives as "true". Compare these
 * values as text or convert them first.
 */
public class SubscriptionDetailsVo extends SugarRecord {

	/**
	 * The first three keys are lower camel case while the rest are capitalised. Gson matches keys
	 * case-sensitively, so each key must keep its exact form.
	 */
	@SerializedName(value="isActive")
	private String isActive;
	@SerializedName(value="productId")
	private String productId;
	@SerializedName(value="status")
	private String status;
	/**
	 * SubDate and SubExpireDate are separate keys from SubscrptionDate and SubscrptionExpireDate,
	 * and each fills its own field. The spelling of the latter pair must match the JSON exactly,
	 * or those fields stay null.
	 */
	@SerializedName(value="SubDate")
	private String subDate;
	@SerializedName(value="SubExpireDate")
	private String subExpireDate;
	@SerializedName(value="SubscriptionPeriod")
	private String subscriptionPeriod;
	@SerializedName(value="SubscrptionDate")
	private String subscrptionDate;
	@SerializedName(value="SubscrptionExpireDate")
	private String subscrptionExpireDate;
	@SerializedName(value="UserSysId")
	private String userSysId;

	/**
	 * @return the isActive
	 */
	public String getIsActive() {
		return isActive;
	}

	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the subDate
	 */
	public String getSubDate() {
		return subDate;
	}

	/**
	 * @return the subExpireDate
	 */
	public String getSubExpireDate() {
		return subExpireDate;
	}

	/**
	 * @return the subscriptionPeriod
	 */
	public String getSubscriptionPeriod() {
		return subscriptionPeriod;
	}

	/**
	 * @return the subscrptionDate
	 */
	public String getSubscrptionDate() {
		return subscrptionDate;
	}

	/**
	 * @return the subscrptionExpireDate
	 */
	public String getSubscrptionExpireDate() {
		return subscrptionExpireDate;
	}

	/**
	 * @return the userSysId
	 */
	public String getUserSysId() {
		return userSysId;
	}

	/**
	 * @param isActive the isActive to set
	 */
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param subDate the subDate to set
	 */
	public void setSubDate(String subDate) {
		this.subDate = subDate;
	}

	/**
	 * @param subExpireDate the subExpireDate to set
	 */
	public void setSubExpireDate(String subExpireDate) {
		this.subExpireDate = subExpireDate;
	}

	/**
	 * @param subscriptionPeriod the subscriptionPeriod to set
	 */
	public void setSubscriptionPeriod(String subscriptionPeriod) {
		this.subscriptionPeriod = subscriptionPeriod;
	}

	/**
	 * @param subscrptionDate the subscrptionDate to set
	 */
	public void setSubscrptionDate(String subscrptionDate) {
		this.subscrptionDate = subscrptionDate;
	}

	/**
	 * @param subscrptionExpireDate the subscrptionExpireDate to set
	 */
	public void setSubscrptionExpireDate(String subscrptionExpireDate) {
		this.subscrptionExpireDate = subscrptionExpireDate;
	}

	/**
	 * @param userSysId the userSysId to set
	 */
	public void setUserSysId(String userSysId) {
		this.userSysId = userSysId;
	}
}
