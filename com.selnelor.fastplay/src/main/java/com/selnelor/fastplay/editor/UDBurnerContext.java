/*
 * Holds one IDeviceSetting. Instances come only from build, which runs init right after the
 * private constructor.
 */
package com.selnelor.fastplay.editor;

public class UDBurnerContext implements IBurnerContext {
	IDeviceSetting deviceSetting;


	/**
	 * Private, so that callers must go through build, which assigns deviceSetting before
	 * returning.
	 */
	private UDBurnerContext() {}

	public static UDBurnerContext build(UDProperties properties,
										IDeviceSetting deviceSetting) {
		UDBurnerContext burnerContext = new UDBurnerContext();
		burnerContext.init(properties, deviceSetting);
		return burnerContext;
	}

	private boolean init(UDProperties properties,
						   IDeviceSetting deviceSetting) {
		this.deviceSetting = deviceSetting;
		return true;
	}

	public IDeviceSetting getDeviceSetting() {
		return deviceSetting;
	}

}
