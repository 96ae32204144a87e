/*
 * Wraps a list of DashboardOptionVo entries in one object, handing back the same list reference it
 * was given.
 */
package com.melvodor.vo;

import java.util.List;

public class KnowledgeCenterModel {
	private List<DashboardOptionVo> dashboardOptionList;

	public List<DashboardOptionVo> getDashboardOptionList() {
		return dashboardOptionList;
	}

	public void setDashboardOptionList(List<DashboardOptionVo> dashboardOptionList) {
		this.dashboardOptionList = dashboardOptionList;
	} 
	
	
}
