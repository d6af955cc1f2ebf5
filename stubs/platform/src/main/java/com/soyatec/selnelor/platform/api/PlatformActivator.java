/*
 * Stand-in for the host platform that owns the device manager, which can't be had here. It
 * registers a device manager whose current device starts as the system property fastplay.device
 * (default Hi3798MV200) and is switched on its preference page (Window > Preferences > Device).
 * Each chip it finds has one tool naming the Fastplay bundle, whose param is the system property
 * fastplay.toolParam (unset: none), e.g. "type=Hi3751V811".
 */
package com.soyatec.selnelor.platform.api;

import com.soyatec.selnelor.platform.api.chips.Chip;
import com.soyatec.selnelor.platform.api.chips.Tool;

import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class PlatformActivator implements BundleActivator, IDeviceManager {

	private static PlatformActivator instance;

	private final List<IDeviceChangedListener> listeners = new ArrayList<>();

	private String currentDevice = System.getProperty("fastplay.device", "Hi3798MV200");

	static PlatformActivator getDefault() {
		return instance;
	}

	@Override
	public void start(BundleContext context) {
		instance = this;
		context.registerService(IDeviceManager.class, this, null);
	}

	@Override
	public void stop(BundleContext context) {
		listeners.clear();
	}

	@Override
	public void addDeviceChangedListener(IDeviceChangedListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeDeviceChangedListener(IDeviceChangedListener listener) {
		listeners.remove(listener);
	}

	@Override
	public String getCurrentDevice() {
		return currentDevice;
	}

	/** Switches the device as the host does: stores it, then tells each listener its chip. */
	void setCurrentDevice(String name) {
		currentDevice = name;
		for (IDeviceChangedListener listener : listeners) {
			listener.deviceChanged(findChipByName(name));
		}
	}

	@Override
	public Chip findChipByName(String name) {
		// No chip has a blank name.
		if (name == null || name.trim().isEmpty()) {
			return null;
		}
		Chip chip = new Chip();
		chip.setName(name);
		chip.getToolList().add(new Tool(List.of("com.selnelor.fastplay"), System.getProperty("fastplay.toolParam")));
		return chip;
	}
}
