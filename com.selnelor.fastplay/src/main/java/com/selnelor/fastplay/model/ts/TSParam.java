/*
 * Carries the inputs and the result of a TS animation build: selected image paths, a time array,
 * startup image entries and stream ids. TSParamProcess reads srcFiles and tsSrcPath, then replaces
 * tsSrcPath with the path of the encoded video. The arrays are cloned on every set and get, so a
 * caller never shares the stored array. The startup image list is created on first request and
 * returned live.
 */
package com.selnelor.fastplay.model.ts;

import java.util.ArrayList;
import java.util.List;

public class TSParam {

	private String actiontype;
	private List<StartupImage> startupImages;
	private String tsSrcPath;
	// 选中图片的资源文件路径
	private String[] srcFiles;
	private int[] msArray;
	private int videoPid;
	private int videoType;
	private int audioPid;
	private int audioType;

	public TSParam(String actiontype) {
		this.actiontype = actiontype;
	}

	public int[] getMsArray() {
		return msArray.clone();
	}

	public void setMsArray(int[] timeArray) {
		this.msArray = timeArray.clone();
	}

	public String getActiontype() {
		return actiontype;
	}

	public String[] getSrcFiles() {
		return srcFiles.clone();
	}

	public void setSrcFiles(String[] srcFiles) {
		this.srcFiles = srcFiles.clone();
	}

	public String getTsSrcPath() {
		return tsSrcPath;
	}

	public void setTsSrcPath(String tsSrcPath) {
		this.tsSrcPath = tsSrcPath;
	}

	public void setVideoPid(int videoPid) {
		this.videoPid = videoPid;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}

	public void setAudioPid(int audioPid) {
		this.audioPid = audioPid;
	}

	public void setAudioType(int audioType) {
		this.audioType = audioType;
	}

	/**
	 * Returns the stored list itself, so callers add entries to it directly; the list is created
	 * here on first request.
	 */
	public List<StartupImage> getStartupImages() {
		if (startupImages == null)
			startupImages = new ArrayList<StartupImage>();
		return startupImages;
	}

	/**
	 * Empties the list but keeps the same instance, so earlier references see it empty.
	 */
	public void clear() {
		if (startupImages != null && !startupImages.isEmpty()) {
			startupImages.clear();
		}
	}

}
