/*
 * Holds one int fixed at construction; toString gives it in decimal, e.g. "2" for 2.
 */
package com.selnelor.fastplay.model.baseparam;

public class Bt656 extends SubParam {
	private int bt656;

	public Bt656(int bt656) {
		this.bt656 = bt656;
	}

	public int getBt656() {
		return bt656;
	}

	@Override
	public String toString() {
		return String.valueOf(bt656);
	}
}
