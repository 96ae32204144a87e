/*
 * Holds a JSON reply for practice tests: Gson fills msg, request and returncode together with a
 * response list of database PracticeTestVo items.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeTestResponseVo {
	@SerializedName("msg")
	private String msg;

	@SerializedName("request")
	private String request;

	/**
	 * Fully qualified because com.melvodor.vo.PracticeTestVo, in this same package, has the same
	 * simple name.
	 */
	@SerializedName("response")
	private List<com.melvodor.database.PracticeTestVo> response;

	@SerializedName("returncode")
	private int returncode;

	public String getMsg() {
		return msg;
	}

	public String getRequest() {
		return request;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it are visible to later readers;
	 * the accessors use the same fully qualified type as the field.
	 */
	public List<com.melvodor.database.PracticeTestVo> getResponse() {
		return response;
	}

	public int getReturncode() {
		return returncode;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public void setResponse(List<com.melvodor.database.PracticeTestVo> response) {
		this.response = response;
	}

	public void setReturncode(int returncode) {
		this.returncode = returncode;
	}
}
