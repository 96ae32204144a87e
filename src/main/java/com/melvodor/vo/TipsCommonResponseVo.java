/*
 * Holds three long counters from a tips response, mapped by Gson. The keys "tipsCount" and
 * "tipsSysId" start lower-case while "TotalTips" does not. A missing key leaves its counter at 0.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class TipsCommonResponseVo {
	@SerializedName(value = "tipsCount")
	private long tipsCount;
	@SerializedName(value = "tipsSysId")
	private long tipsSysId;
	@SerializedName(value = "TotalTips")
	private long totalTips;

	public long getTipsCount() {
		return tipsCount;
	}

	public long getTipsSysId() {
		return tipsSysId;
	}

	public long getTotalTips() {
		return totalTips;
	}

	public void setTipsCount(long tipsCount) {
		this.tipsCount = tipsCount;
	}

	public void setTipsSysId(long tipsSysId) {
		this.tipsSysId = tipsSysId;
	}

	public void setTotalTips(long totalTips) {
		this.totalTips = totalTips;
	}


}
