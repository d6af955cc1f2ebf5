/*
 * Key under which the not-convert-JPG flag is stored.
 */
package com.selnelor.fastplay.preferences;

public interface PreferenceConstants {
	/**
	 * HiFastplay插件支持
	 */
	public static final String IS_NOT_CONVERT_JPG="selnelor.fastplay.isNotCovertJpg";
}
