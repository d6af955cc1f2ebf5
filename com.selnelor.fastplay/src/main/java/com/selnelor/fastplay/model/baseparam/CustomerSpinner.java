/*
 * Holds six int settings for a spinner: mim, an initial value, max, a step, a page step and a
 * digit count, each with a getter and setter. Nothing checks them against each other, so init is
 * stored as given even when it lies outside mim to max.
 */
package com.selnelor.fastplay.model.baseparam;

public class CustomerSpinner {
	private int mim;

	public int getMim() {
		return mim;
	}

	public void setMim(int min) {
		mim = min;
	}

	private int init;

	public int getInit() {
		return init;
	}

	public void setInit(int init) {
		this.init = init;
	}

	private int max;

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	private int inc_value;

	public int getInc_value() {
		return inc_value;
	}

	public void setInc_value(int incValue) {
		inc_value = incValue;
	}

	private int pageinc_value;

	public int getPageinc_value() {
		return pageinc_value;
	}

	public void setPageinc_value(int pageincValue) {
		pageinc_value = pageincValue;
	}

	private int digits_value;

	public int getDigits_value() {
		return digits_value;
	}

	public void setDigits_value(int digitsValue) {
		digits_value = digitsValue;
	}

}
