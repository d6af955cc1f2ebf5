/*
 * Stand-in for the host platform that owns the device manager, which can't be had here: only the
 * members that the Fastplay view calls.
 */
package com.soyatec.selnelor.platform.api.chips;

import java.util.List;

public class Tool {
	private final List<String> containingPlugin;
	private final String param;

	public Tool(List<String> containingPlugin, String param) {
		this.containingPlugin = containingPlugin;
		this.param = param;
	}

	public List<String> getContainingPlugin() {
		return containingPlugin;
	}

	public String getParam() {
		return param;
	}
}
