/*
 * Holds a feed reply Gson reads from JSON: the status fields msg, request, ReturnCode and
 * isSuccess, plus long feed counters and the "__type" key. Unlike CommonResponseVo, it maps the
 * return code from the capitalized "ReturnCode" key.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class FeedCommonResponseVo {
	@SerializedName(value = "__type")
	private String type;
	
	/**
	 * The counters here are long, not int as in the card and video classes, so values above
	 * 2147483647 still fit.
	 */
	@SerializedName(value = "FeedCount")
	private long FeedCount;
	
	@SerializedName(value = "FeedSysId")
	private long FeedSysId;
	
	@SerializedName(value = "msg")
	private String msg;
	
	@SerializedName(value = "request")
	private String request;
	
	@SerializedName(value = "ReturnCode")
	private int returnCode;
	
	@SerializedName(value = "TotalFeeds")
	private long TotalFeeds;
	
	/**
	 * Gson sets fields directly, so this key maps to the field even though its setter is named
	 * setSuccess.
	 */
	@SerializedName(value = "isSuccess")
	private boolean isSuccess;
	
	
	
	public long getFeedCount() {
		return FeedCount;
	}
	public long getFeedSysId() {
		return FeedSysId;
	}
	public String getMsg() {
		return msg;
	}
	public String getRequest() {
		return request;
	}
	public int getReturnCode() {
		return returnCode;
	}
	public long getTotalFeeds() {
		return TotalFeeds;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setFeedCount(long feedCount) {
		FeedCount = feedCount;
	}
	public void setFeedSysId(long feedSysId) {
		FeedSysId = feedSysId;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setRequest(String request) {
		this.request = request;
	}
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public void setTotalFeeds(long totalFeeds) {
		TotalFeeds = totalFeeds;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
