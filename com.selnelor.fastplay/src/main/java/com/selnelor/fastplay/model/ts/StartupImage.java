/*
 * Holds one startup image entry: a file path, a delay, an operation type and an image count. A new
 * instance starts with delay 300, operation type 0, image count 0 and a null path.
 */
package com.selnelor.fastplay.model.ts;

public class StartupImage {

	private String filePath;
	private int delay;
	private int opertionType;
	private int imgNum;

	public StartupImage() {
		imgNum = 0;
		delay = 300;
		opertionType = 0;
	}

	public int getOpertionType() {
		return opertionType;
	}

	public void setOpertionType(int opertionType) {
		this.opertionType = opertionType;
	}

	public int getImgNum() {
		return imgNum;
	}

	public void setImgNum(int imgNum) {
		this.imgNum = imgNum;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

}
