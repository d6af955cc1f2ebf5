package com.selnelor.fastplay.editor;

/**
 * Gives burner code the device setting that a burn context carries.
 */
public interface IBurnerContext {
	IDeviceSetting getDeviceSetting();
}
