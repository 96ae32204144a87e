/*
 * Holds the fields of a transaction verification reply, mapped by Gson from upper-case keys: bank
 * and gateway names, ids for the merchant, order, bank and transaction, a response code and
 * message, a status, an amount and a type. Every field is a String, and each method only reads or
 * writes one field.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class VerifyTranscationVo {

    @SerializedName(value = "BANKNAME")
    private String bankName;

    @SerializedName(value = "BANKTXNID")
    private String bankTxnId;

    @SerializedName(value = "GATEWAYNAME")
    private String gatewayName;

    @SerializedName(value = "MID")
    private String mid;

    /**
     * Gson matches these upper-case keys exactly, so a key sent in another case leaves its field
     * null.
     */
    @SerializedName(value = "ORDERID")
    private String orderId;

    @SerializedName(value = "RESPCODE")
    private String respCode;

    @SerializedName(value = "RESPMSG")
    private String respMsg;

    /**
     * Status and response code are plain strings with no enum or check, so callers compare them as
     * text and must handle null when the key is absent.
     */
    @SerializedName(value = "STATUS")
    private String status;

    /**
     * The amount stays text, so arithmetic or comparison needs parsing first, and the string keeps
     * whatever decimal format the reply used.
     */
    @SerializedName(value = "TXNAMOUNT")
    private String txnAmount;

    @SerializedName(value = "TXNID")
    private String txnId;

    @SerializedName(value = "TXNTYPE")
    private String txnType;

    public String getBankName() {
        return bankName;
    }

    public String getBankTxnId() {
        return bankTxnId;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getMid() {
        return mid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getTxnType() {
        return txnType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankTxnId(String bankTxnId) {
        this.bankTxnId = bankTxnId;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }
}
