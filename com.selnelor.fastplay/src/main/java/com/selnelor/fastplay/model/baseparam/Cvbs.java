/*
 * Holds one string set at construction; toString returns it, or "null" when it is null.
 */
package com.selnelor.fastplay.model.baseparam;

public class Cvbs extends SubParam {
	private String cvbs;

	public String getCvbs() {
		return cvbs;
	}

	public Cvbs(String cvbs) {
		this.cvbs = cvbs;
	}

	@Override
	public String toString() {
		return String.valueOf(cvbs);
	}

}
