/*
 * Wraps a list of UserGoalStatusVo items; the field has package access, so classes in this package
 * can reach it without the accessors.
 */
package com.melvodor.vo;

import com.melvodor.database.UserGoalStatusVo;

import java.util.List;

public class DashboardGoalModel {
	List<UserGoalStatusVo> goalStatusVoList;

	public List<UserGoalStatusVo> getGoalStatusVoList() {
		return goalStatusVoList;
	}

	public void setGoalStatusVoList(List<UserGoalStatusVo> goalStatusVoList) {
		this.goalStatusVoList = goalStatusVoList;
	}
	
	
	
}
