/*
 * Wraps a list of UserTimeLineVo entries in one object; the list is stored and returned as the
 * same reference.
 */
package com.melvodor.vo;

import com.melvodor.database.UserTimeLineVo;

import java.util.List;

public class DashbaordTimelineModel {
	private List<UserTimeLineVo> timelineVoList;

	public List<UserTimeLineVo> getTimelineVoList() {
		return timelineVoList;
	}

	public void setTimelineVoList(List<UserTimeLineVo> timelineVoList) {
		this.timelineVoList = timelineVoList;
	}
	
	
}
