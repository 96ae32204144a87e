/*
 * Holds a JSON reply for grammar content: Gson fills msg, request and returncode alongside a
 * response list of GrammarChapterVo items.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.GrammarChapterVo;

import java.util.List;

public class GrammerCardVo {
	@SerializedName("msg")
	private String msg;

	@SerializedName("request")
	private String request;

	@SerializedName("response")
	private List<GrammarChapterVo> response;

	@SerializedName("returncode")
	private int returncode;

	public String getMsg() {
		return msg;
	}

	public String getRequest() {
		return request;
	}

	/**
	 * Returns the stored list as is; it is null when the reply lacks a "response" key, and empty
	 * when that key holds an empty array.
	 */
	public List<GrammarChapterVo> getResponse() {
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

	public void setResponse(List<GrammarChapterVo> response) {
		this.response = response;
	}

	public void setReturncode(int returncode) {
		this.returncode = returncode;
	}
	
	
}
