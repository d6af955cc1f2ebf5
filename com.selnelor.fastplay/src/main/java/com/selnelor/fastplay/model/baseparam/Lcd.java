/*
 * Wraps one LCD index. toString returns just that number, which becomes one slot in DispParamObj's
 * interface array.
 */
package com.selnelor.fastplay.model.baseparam;

/**
 * 与Hdmi对应，用于标识与当前屏幕相连的LCD接口。
 *
 */
public class Lcd extends SubParam{

	public Lcd(int id) {
		this.lcd = id;
	}
	
	public int getLcd() {
		return lcd;
	}
	
	/** LCD Index  */
	private int lcd;
	
	@Override
	public String toString() {
		return String.valueOf(lcd);
	}
}
