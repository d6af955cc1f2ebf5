/*
 * Pairs a dac value with a volume, both fixed by the constructor; toString joins them with a
 * comma, e.g. "0,80" for Dac(0, 80).
 */
package com.selnelor.fastplay.model.baseparam;

public class Dac extends SubParam {
	private int dac = 0;

	public Dac(int dac, int dacVolume) {
		this.dac = dac;
		this.dacVolume = dacVolume;
	}

	private int dacVolume;

	public int getDac() {
		return dac;
	}

	public int getDacVolume() {
		return dacVolume;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(dac).append(",").append(dacVolume)
				.toString();
	}
}
