/*
 * Stand-in for the host platform that owns the device manager, which can't be had here: only the
 * members that the Fastplay view calls.
 */
package com.soyatec.selnelor.platform.api;

import com.soyatec.selnelor.platform.api.chips.Chip;

public interface IDeviceManager {
	void addDeviceChangedListener(IDeviceChangedListener listener);

	void removeDeviceChangedListener(IDeviceChangedListener listener);

	String getCurrentDevice();

	Chip findChipByName(String name);
}
