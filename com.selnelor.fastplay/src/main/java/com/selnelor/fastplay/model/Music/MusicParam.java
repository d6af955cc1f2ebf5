/*
 * Carries music settings for a bin: switch, volume, actual and play data sizes, and a source file
 * path, with a MusicType enum for the file formats and a BASE_MUSIC_PARAM enum naming the five
 * settings.
 */
package com.selnelor.fastplay.model.Music;

import com.selnelor.fastplay.model.baseparam.AbstractBaseParam;

public class MusicParam extends AbstractBaseParam {
	private int musicSwitch;
	private int musicVolume;
	private int musicActualDataSize;
	private int musicPlayDataSize;
	private String musicFilePath;
	private MusicType musicType;

	public void setMusicSwitch(int musicSwitch) {
		this.musicSwitch = musicSwitch;
	}

	public void setMusicVolume(int musicVolume) {
		this.musicVolume = musicVolume;
	}

	public int getMusicActualDataSize() {
		return musicActualDataSize;
	}

	public void setMusicActualDataSize(int size) {
		this.musicActualDataSize = size;
	}

	public void setMusicPlayDataSize(int size) {
		this.musicPlayDataSize = size;
	}

	public String getMusicFilePath() {
		return musicFilePath;
	}

	public void setMusicFilePath(String path) {
		this.musicFilePath = path;
	}

	public enum MusicType {
		mp3, pcm, wav
	}

	/**
	 * Constant names match the five field names one to one.
	 */
	public enum BASE_MUSIC_PARAM {
		musicSwitch, musicVolume, musicActualDataSize, musicPlayDataSize, musicFilePath
	}

}
