/*
 * Stand-in for the host platform that owns the device manager, which can't be had here: only the
 * members that the Fastplay view calls.
 */
package com.soyatec.selnelor.platform.api.chips;

import java.util.ArrayList;

public class Chip {
	private String name;
	private final ArrayList<Tool> toolList = new ArrayList<>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<Tool> getToolList() {
		return toolList;
	}
}
