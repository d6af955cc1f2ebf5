/*
 * Wraps one MIPI index. Its toString number fills a DispParamObj slot in the range 54-59.
 */
package com.selnelor.fastplay.model.baseparam;

/**
 * Mipi.
 */
public class Mipi extends SubParam {

	public Mipi(int id) {
		this.mipi = id;
	}

	public int getMipi() {
		return mipi;
	}

	/** Mipi Index */
	private int mipi;

	@Override
	public String toString() {
		return String.valueOf(mipi);
	}
}
