/*
 * Declares native calls into a platform library that build bin images from parameter objects and
 * source files (base display/sound/I2S, DVB, logo, TS, multi-TS, music), convert a logo to JPEG,
 * and read display, sound and I2S settings back from a bin at an offset. The static block loads
 * the library once, when the class is initialized, so a bad install path shows up as an
 * UnsatisfiedLinkError on first use rather than on each call. Reading the MCE_ constants does not
 * trigger that load, because they are compile-time constants.
 */
package com.selnelor.fastplay.jni;

import com.selnelor.fastplay.model.Music.MusicParam;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.I2SModeObj;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.dvb.DvbParam;
import com.selnelor.fastplay.model.ts.TSParam;
import com.selnelor.fastplay.utility.HiToolUtils;

public class JNIMakeBin {

	static {
		// System.load needs an absolute path, and the relative part is appended directly, so
		// getInstallPath must end in a separator; .so is used on Linux and .dll elsewhere.
		System.load(HiToolUtils.getInstallPath() + "Resources/Common/"
				+ (HiToolUtils.isLinux() ? "HiFastplay.so" : "HiFastplay.dll"));
	}

	public static final int MCE_FILE_NOT_FOUND = 1;
	public static final int MCE_LOGO_MSG_JPEG_FORMAT_FAILED = 2;
	public static final int MCE_LOGO_MSG_GET_LOGO_FAILED = 3;
	public static final int MCE_LOGO_MSG_MAKE_LOGO_FAILED = 4;
	public static final int MCE_LOGO_MSG_DEEODING_JPG_FAILED = 5;
	public static final int MCE_LOGO_MSG_SAVE_JPG_FAILED = 6;

	public native int makeBaseBin(DispParamObj dispParamObj[],
			SoundParamObj soundParamObj[], I2SModeObj i2SModeObj[], String path, String chipName);

	public native int makeDvbBin(DvbParam param, String targetPath);

	public native int makeLogoBin(String logoFilePath, String logoFilePath1,
			String targetPath, int quality, int quality1,
			boolean notConvertJpg, String chipName);

	public native int convertLogoToJPG(String srcFilePath,
			String desFilePath, int quality, String chipName);

	public native int makeTsBin(TSParam param, String tsFilePath,
			String targetPath);

	public native int makeMultiTsBin(int[] msArray, String tsFilePath,
			String targetPath);

	/**
	 * Each native reader takes an offset and an object of the type it returns, plus the bin path
	 * and the chip name.
	 */
	public native DispParamObj readDisplay(int offsetInput,
			DispParamObj dispParam, String path, String chipName);

	public native SoundParamObj readSound(int offsetInput,
			SoundParamObj paramObj, String path, String chipName);

	/**
	 * Unlike the other two readers, this one also takes an int type ahead of the object.
	 */
	public native I2SModeObj readI2SMode(int offsetInput, int type,
			I2SModeObj paramObj, String path, String chipName);

	public native int makeMusicBin(MusicParam param, String musicFilePath,
			String targetBinPath);
}
