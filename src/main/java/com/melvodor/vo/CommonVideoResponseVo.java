/*
 * Holds one JSON object of video data mapped by Gson: three int counters and the list of VideoVo
 * items.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonVideoResponseVo {
	/**
	 * These fields are public, so code can skip the accessors below; both routes read and write
	 * the same storage, and an absent key leaves 0 or null.
	 */
	@SerializedName("TotalVideos")
	public int TotalVideos;
	
	@SerializedName("VideoCount")
	public int VideoCount;
	
	@SerializedName("VideoSysId")
	public int VideoSysId;
	
	@SerializedName("Videos")
	public List< VideoVo> Videos;

	public int getTotalVideos() {
		return TotalVideos;
	}

	public int getVideoCount() {
		return VideoCount;
	}

	public int getVideoSysId() {
		return VideoSysId;
	}

	public List<VideoVo> getVideos() {
		return Videos;
	}

	public void setTotalVideos(int totalVideos) {
		TotalVideos = totalVideos;
	}

	public void setVideoCount(int videoCount) {
		VideoCount = videoCount;
	}

	public void setVideoSysId(int videoSysId) {
		VideoSysId = videoSysId;
	}

	public void setVideos(List<VideoVo> videos) {
		Videos = videos;
	}

	
	
	
	
	
}
