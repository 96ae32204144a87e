/*
 * Holds search status Gson reads from JSON: flags for dictionary and search availability plus long
 * count and id values.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class SearchCommonResponseVo {
	@SerializedName(value = "IsDictionaryAvailable")
	private boolean isDictionaryAvailable;
	
	@SerializedName(value = "IsSearchAvailable")
	private boolean isSearchAvailable;
	
	@SerializedName(value = "SearchCount")
	private long searchCount;
	
	@SerializedName(value = "SearchSysId")
	private long searchSysId;
	
	/**
	 * This key starts with a lower-case letter while the others here are capitalized; Gson matches
	 * exactly, so a reply sending "TotalSearch" leaves this at 0.
	 */
	@SerializedName(value = "totalSearch")
	private long totalSearch;
	
	public long getSearchCount() {
		return searchCount;
	}
	public long getSearchSysId() {
		return searchSysId;
	}
	public long getTotalSearch() {
		return totalSearch;
	}
	/**
	 * The boolean fields keep their is prefix, which the setters drop: setDictionaryAvailable
	 * writes isDictionaryAvailable, and setSearchAvailable writes isSearchAvailable.
	 */
	public boolean isDictionaryAvailable() {
		return isDictionaryAvailable;
	}
	public boolean isSearchAvailable() {
		return isSearchAvailable;
	}
	public void setDictionaryAvailable(boolean isDictionaryAvailable) {
		this.isDictionaryAvailable = isDictionaryAvailable;
	}
	public void setSearchAvailable(boolean isSearchAvailable) {
		this.isSearchAvailable = isSearchAvailable;
	}
	public void setSearchCount(long searchCount) {
		this.searchCount = searchCount;
	}
	public void setSearchSysId(long searchSysId) {
		this.searchSysId = searchSysId;
	}
	public void setTotalSearch(long totalSearch) {
		this.totalSearch = totalSearch;
	}
	
	
}
