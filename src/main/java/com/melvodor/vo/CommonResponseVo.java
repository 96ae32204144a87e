/*
 * Carries the status fields Gson reads from a JSON reply: a message, the request text, an int
 * return code and a subscription flag.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class CommonResponseVo {
	
	@SerializedName("msg")
	private String msg;
	
	@SerializedName("request")
	private String request;
	
	/**
	 * Gson matches keys by exact case, so this reads only "returncode"; a reply spelling it
	 * "ReturnCode" leaves the value at 0.
	 */
	@SerializedName("returncode")
	private int returnCode;
	
	@SerializedName("IsSubscribed")
	private boolean isSubscribed;

	public String getMsg() {
		return msg;
	}

	public String getRequest() {
		return request;
	}

	public int getReturnCode() {
		return returnCode;
	}
	
	public boolean isSubscribed(){
	    return isSubscribed;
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
	
	public void setSubscribed(boolean isSubscribed){
        this.isSubscribed = isSubscribed ;
    }
	
	
	
	
	
	
	
	
}
