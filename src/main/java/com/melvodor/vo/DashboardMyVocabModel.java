/*
 * Wraps a list of MyVocabVo entries, storing and returning the caller's list reference unchanged.
 */
package com.melvodor.vo;

import com.melvodor.database.MyVocabVo;

import java.util.List;

public class DashboardMyVocabModel {
	private List<MyVocabVo> vocabVoList;

	public List<MyVocabVo> getVocabVoList() {
		return vocabVoList;
	}

	public void setVocabVoList(List<MyVocabVo> vocabVoList) {
		this.vocabVoList = vocabVoList;
	}
	
	
}
