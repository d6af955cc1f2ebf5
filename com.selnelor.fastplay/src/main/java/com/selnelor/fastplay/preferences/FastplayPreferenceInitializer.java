/*
 * Sets false as the default for the not-convert-JPG flag; when no store is available, no default
 * is set.
 */
package com.selnelor.fastplay.preferences;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class FastplayPreferenceInitializer  extends AbstractPreferenceInitializer implements PreferenceConstants {

	public void initializeDefaultPreferences() {
		IPreferenceStore store = FastplayPreferences.getPreferenceStore();
		if (store == null) {
			return;
		}
		store.setDefault(IS_NOT_CONVERT_JPG, false);
	}

}
