package com.selnelor.fastplay.model.baseparam;

/**
 * I2S.
 */
public class I2s extends SubParam {
	
	@Override
	public String toString() {
		// Gives "index,volume". For example, new I2s(1, 80) yields "1,80".
		return new StringBuilder(String.valueOf(i2s)).append(",").append(i2sVolume).toString();
	}

	public I2s(int num, int volume) {
		this.i2s = num;
		this.i2sVolume = volume;
	}

	private int i2s = 0;
	private int i2sVolume;

	public int getI2s() {
		return i2s;
	}

	public int getI2sVolume() {
		return i2sVolume;
	}

	/**
	 * @param i2s the i2s to set
	 */
	public void setI2s(int i2s) {
		this.i2s = i2s;
	}

	/**
	 * @param i2sVolume the i2sVolume to set
	 */
	public void setI2sVolume(int i2sVolume) {
		this.i2sVolume = i2sVolume;
	}
}
