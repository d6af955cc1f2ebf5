/*
 * Pairs an arc value with a volume, both settable after construction; toString joins them with a
 * comma, so Arc(1, 50) prints "1,50".
 */
package com.selnelor.fastplay.model.baseparam;

public class Arc extends SubParam {
	private int arc;

	public void setArc(int arc) {
		this.arc = arc;
	}

	private int arcVolume;

	public void setArcVolume(int arcVolume) {
		this.arcVolume = arcVolume;
	}

	public Arc(int arc, int arcVolume) {
		this.arc = arc;
		this.arcVolume = arcVolume;
	}

	public int getArc() {
		return arc;
	}

	public int getArcVolume() {
		return arcVolume;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(arc).append(",").append(arcVolume)
				.toString();
	}
}
