/*
 * Gives static access to the plug-in's preference store. When no Activator instance exists the
 * store is null, and getBoolean, and so isNotConvertJPG, returns false.
 */
package com.selnelor.fastplay.preferences;

import com.selnelor.fastplay.Activator;

import org.eclipse.jface.preference.IPreferenceStore;

public final class FastplayPreferences implements PreferenceConstants {
	
	public static boolean getBoolean(String key){
		if(getPreferenceStore() == null){
			return false;
		}
		return getPreferenceStore().getBoolean(key);
	}

	public static boolean isNotConvertJPG(){
		return FastplayPreferences.getBoolean(IS_NOT_CONVERT_JPG);
	}
	
	public static IPreferenceStore getPreferenceStore() {
		Activator activator = Activator.getDefault();
		if(activator == null){
			return null;
		}
		return activator.getPreferenceStore();
	}
	
}
