package com.selnelor.fastplay.editor;

/**
 * Callback that receives the new setting whenever a device changes.
 */
public interface IDeviceListener {
	void deviceChanged(IDeviceSetting setting);
}
