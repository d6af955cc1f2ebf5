/*
 * Enumerates three music types, named mp3, pcm and wav.
 */
package com.selnelor.fastplay.model.Music;

public enum MusicType {
	
	mp3,
	pcm,
	wav;
}
