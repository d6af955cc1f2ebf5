package com.selnelor.fastplay.model.baseparam;

/**
 * This class identifies an active digital interface,for example,HDMI。
 */
public class Hdmi extends SubParam {

	/**
	 * Only the index is returned, which is what listParamToArray stores in the hdmi slots.
	 */
	@Override
	public String toString() {
		return String.valueOf(hdmi);
	}

	public Hdmi(int id) {
		this.hdmi = id;
	}

	/** HDMI Index */
	private int hdmi;

	public int getHdmi() {
		return hdmi;
	}
}
