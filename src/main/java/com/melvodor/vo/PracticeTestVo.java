/*
 * Wraps a list of DashboardPracticeTestVo items; the list is stored and returned as the same
 * reference.
 */
package com.melvodor.vo;

import com.melvodor.database.DashboardPracticeTestVo;

import java.util.List;

public class PracticeTestVo {
	private List<DashboardPracticeTestVo> testVoList;

	public List<DashboardPracticeTestVo> getTestVoList() {
		return testVoList;
	}

	public void setTestVoList(List<DashboardPracticeTestVo> testVoList) {
		this.testVoList = testVoList;
	}
	
	
}
