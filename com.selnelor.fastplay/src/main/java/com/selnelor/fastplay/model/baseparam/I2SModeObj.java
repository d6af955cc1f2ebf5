/*
 * Holds I2S audio interface settings as plain int fields with getters and setters. master and
 * pcmSampleRiseEdge default to 1, and the other fields default to 0. toString prints all eight
 * values, and the enum lists the same eight names in the same order.
 */
package com.selnelor.fastplay.model.baseparam;

/**
 * I2s参数的Object。
 */
public class I2SModeObj extends AbstractBaseParam {
	private int i2smodel;
	private int mclk;
	private int bclk;
	private int chnum;
	private int bitdepth;
	private int pcmdelay;

	/**
	 * The names match the field names exactly, including lowercase forms such as i2smodel and
	 * pcmdelay.
	 */
	public enum BASE_I2S_ATTRNAME {
		i2smodel, mclk, bclk, chnum, bitdepth, pcmdelay, master, pcmSampleRiseEdge
	}

	public int getMaster() {
		return master;
	}

	/**
	 * @param master
	 *            the master to set
	 */
	public void setMaster(int master) {
		this.master = master;
	}

	/**
	 * Default 1 here, unlike the other int fields, which start at 0.
	 */
	private int master = 1;
	private int pcmSampleRiseEdge = 1;

	/**
	 * @return the pcmSampleRiseEdge
	 */
	public int getPcmSampleRiseEdge() {
		return pcmSampleRiseEdge;
	}

	/**
	 * @param pcmSampleRiseEdge
	 *            the pcmSampleRiseEdge to set
	 */
	public void setPcmSampleRiseEdge(int pcmSampleRiseEdge) {
		this.pcmSampleRiseEdge = pcmSampleRiseEdge;
	}

	public int getI2smodel() {
		return i2smodel;
	}

	public void setI2smodel(int i2smodel) {
		this.i2smodel = i2smodel;
	}

	public int getMclk() {
		return mclk;
	}

	public void setMclk(int mclk) {
		this.mclk = mclk;
	}

	public int getBclk() {
		return bclk;
	}

	public void setBclk(int bclk) {
		this.bclk = bclk;
	}

	public int getChnum() {
		return chnum;
	}

	public void setChnum(int chnum) {
		this.chnum = chnum;
	}

	public int getBitdepth() {
		return bitdepth;
	}

	public void setBitdepth(int bitdepth) {
		this.bitdepth = bitdepth;
	}

	public int getPcmdelay() {
		return pcmdelay;
	}

	public void setPcmdelay(int pcmdelay) {
		this.pcmdelay = pcmdelay;
	}

	@Override
	public String toString() {
		return "I2SModel [i2smodel=" + i2smodel + ", mclk=" + mclk + ", bclk=" + bclk + ", chnum=" + chnum + ", bitdepth="
				+ bitdepth + ", pcmdelay=" + pcmdelay + ", master=" + master + ", pcmSampleRiseEdge=" + pcmSampleRiseEdge
				+ "]";
	}

}
