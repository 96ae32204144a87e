/*
 * Holds one purchase or subscription record stored through Sugar ORM. Eleven fields take their
 * values from JSON keys through SerializedName, while productId, amount, status, purchaseToken and
 * signature carry no key. All values, dates and amounts included, are kept as Strings, and the
 * class only stores and returns them, without checking or parsing.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class RestoreTransactionVo extends SugarRecord {

    @SerializedName(value = "ExpireDate")
    private String expireDate;
    @SerializedName(value = "OrderId")
    private String orderId;
    @SerializedName(value = "PaymentMethod")
    private String paymentMethod;
    @SerializedName(value = "PromoExpireDate")
    private String promoExpireDate;
    @SerializedName(value = "PurchaseDate")
    private String purchaseDate;
    /**
     * The key is spelled TranscationId and must match the JSON exactly; the field and accessor
     * names use the same spelling.
     */
    @SerializedName(value = "TranscationId")
    private String transcationId;
    /**
     * These promo keys start in lowercase, unlike the ones above, and Gson matches case exactly.
     * isPromoCode is a String, so its value is compared as text, not read as a boolean.
     */
    @SerializedName(value = "isPromoCode")
    private String isPromoCode;
    @SerializedName(value = "promoCode")
    private String promoCode;
    @SerializedName(value = "promoCodeId")
    private String promoCodeId;
    @SerializedName(value = "promoCodePeriod")
    private String promoCodePeriod;
    /**
     * Period values stay as raw text; no duration is worked out from them here.
     */
    @SerializedName(value = "SubscriptionPeriod")
    private String subscriptionPeriod;

    /**
     * These five have no SerializedName, so Gson could fill them only from keys equal to the field
     * names; otherwise they are set through their setters.
     */
    private String productId;
    private String amount;
    private String status;
    private String purchaseToken;
    private String signature;

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPromoExpireDate() {
        return promoExpireDate;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getTranscationId() {
        return transcationId;
    }

    /**
     * Returns the raw ExpireDate string; the caller must parse it before comparing it with a date.
     */
    public String getExpireDate() {
        return expireDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSignature() {
        return signature;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPromoExpireDate(String promoExpireDate) {
        this.promoExpireDate = promoExpireDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setTranscationId(String transcationId) {
        this.transcationId = transcationId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIsPromoCode() {
        return isPromoCode;
    }

    public void setIsPromoCode(String isPromoCode) {
        this.isPromoCode = isPromoCode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public String getPromoCodePeriod() {
        return promoCodePeriod;
    }

    public void setPromoCodePeriod(String promoCodePeriod) {
        this.promoCodePeriod = promoCodePeriod;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

}
