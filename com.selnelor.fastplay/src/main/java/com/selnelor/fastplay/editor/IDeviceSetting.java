package com.selnelor.fastplay.editor;

/**
 * Minimal device description; implementations only have to supply a name.
 */
public interface IDeviceSetting {
	String getName();
}
