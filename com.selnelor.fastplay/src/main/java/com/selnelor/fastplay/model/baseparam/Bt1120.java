/*
 * Holds one int fixed at construction; toString gives it in decimal, e.g. "3" for 3.
 */
package com.selnelor.fastplay.model.baseparam;

public class Bt1120 extends SubParam {
	private int bt1120;

	public Bt1120(int bt1120) {
		this.bt1120 = bt1120;
	}

	public int getBt1120() {
		return bt1120;
	}

	@Override
	public String toString() {
		return String.valueOf(bt1120);
	}
}
