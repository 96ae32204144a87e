/*
 * Wraps one timeline response: a list of UserTimeLineVo entries under the "Timeline" key, plus
 * three integer counters parsed alongside it by Gson. The getter returns the stored list itself,
 * so changes made through it affect this object. A missing key leaves the list null and the
 * counters at 0.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.UserTimeLineVo;

import java.util.List;

public class TimelineCommonResp {
	
	@SerializedName(value="Timeline")
	private List<UserTimeLineVo> mTimeline;

	@SerializedName(value="TimelineCount")
	private int mTimelineCount;
	
	@SerializedName(value="TimelineSysId")
	private int mTimelineSysId;
	
	@SerializedName(value="TotalTimeline")
	private int mTotalTimeline;

	public List<UserTimeLineVo> getTimeline() {
		return mTimeline;
	}

	public int getTimelineCount() {
		return mTimelineCount;
	}

	public int getTimelineSysId() {
		return mTimelineSysId;
	}

	public int getTotalTimeline() {
		return mTotalTimeline;
	}

	public void setTimeline(List<UserTimeLineVo> mTimeline) {
		this.mTimeline = mTimeline;
	}

	public void setTimelineCount(int mTimelineCount) {
		this.mTimelineCount = mTimelineCount;
	}

	public void setTimelineSysId(int mTimelineSysId) {
		this.mTimelineSysId = mTimelineSysId;
	}

	public void setTotalTimeline(int mTotalTimeline) {
		this.mTotalTimeline = mTotalTimeline;
	}
	
	

}
