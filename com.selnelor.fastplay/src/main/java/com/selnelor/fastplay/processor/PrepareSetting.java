/*
 * Builds binary images from a model object through native JNIMakeBin calls, and turns native
 * result codes into Eclipse IStatus values. The object handed to the constructor, or later to
 * setParamObj, picks the kind of image: DVB (stamped with this plugin's version), base parameters,
 * music, logo or TS. readBaseparamBin works the other way. It loads a base-parameter binary into
 * display and sound objects, parses their comma-separated interface strings into typed lists, and
 * keeps the results in fields that the getters return later. Chip-specific parsing and checks
 * depend on FastplayView.isHi3796CV300Series() and FastplayView.getCurrentChip().
 */
package com.selnelor.fastplay.processor;

import com.selnelor.fastplay.Activator;
import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.jni.JNIMakeBin;
import com.selnelor.fastplay.model.Music.MusicParam;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.model.baseparam.Arc;
import com.selnelor.fastplay.model.baseparam.BaseParam;
import com.selnelor.fastplay.model.baseparam.Bt1120;
import com.selnelor.fastplay.model.baseparam.Bt656;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.Dac;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.Hdmi;
import com.selnelor.fastplay.model.baseparam.I2SModeObj;
import com.selnelor.fastplay.model.baseparam.I2s;
import com.selnelor.fastplay.model.baseparam.Lcd;
import com.selnelor.fastplay.model.baseparam.Mipi;
import com.selnelor.fastplay.model.baseparam.Rgb;
import com.selnelor.fastplay.model.baseparam.SoundHdmi;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.Spdif;
import com.selnelor.fastplay.model.baseparam.Svideo;
import com.selnelor.fastplay.model.baseparam.Vga;
import com.selnelor.fastplay.model.baseparam.Ypbpr;
import com.selnelor.fastplay.model.dvb.DvbParam;
import com.selnelor.fastplay.model.logoimage.LogParam;
import com.selnelor.fastplay.model.ts.TSParam;
import com.selnelor.fastplay.utility.ConvertUtils;
import com.selnelor.fastplay.utility.FileUtils;
import com.selnelor.fastplay.utility.StatusUtility;
import com.selnelor.fastplay.views.FastplayView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PrepareSetting implements Setting {

	/**
	 * Input model, whose runtime type must match the method called. create and createBaseBin cast
	 * it without checking, so a wrong type throws ClassCastException. The other create methods
	 * test it with instanceof and return CANCEL_STATUS instead.
	 */
	private Object paramObj;
	private Object readParamObj;
	/**
	 * One native bridge is made per instance in the constructor and used for every make, read and
	 * convert call below.
	 */
	private JNIMakeBin jniMakeBin;

	/**
	 * Display results of the last readBaseparamBin call, null until it runs. Each stays null when
	 * the native read returns null; readDisplay2 is only assigned on Hi3796CV300 series chips.
	 */
	private DispParamObj readDisplay0;
	private DispParamObj readDisplay1;
	private DispParamObj readDisplay2;
	/**
	 * Sound results of the last readBaseparamBin call. When the native read returns null, an empty
	 * SoundParamObj replaces it, so after a read these are non-null.
	 */
	private SoundParamObj readSound0;
	private SoundParamObj readSound1;
	private SoundParamObj readSound2;
	/**
	 * I2S modes read for readSound0's I2s entries. The list is cleared only when that sound read
	 * succeeds, and the getter hands out this same list.
	 */
	private List<I2SModeObj> i2SModeObjList = new ArrayList<>();

	public PrepareSetting(Object paramObj) {
		this.paramObj = paramObj;
		this.jniMakeBin = new JNIMakeBin();
	}

	public Object getParamObj() {
		return paramObj;
	}

	public void setParamObj(Object paramObj) {
		this.paramObj = paramObj;
	}

	public Object getReadParamObj() {
		return readParamObj;
	}

	public void setReadParamObj(Object readParamObj) {
		this.readParamObj = readParamObj;
	}

	@Override
	public IStatus checkInfo() {
		return null;
	}

	@Override
	public IStatus create(File temp) {
		// The tool version is stamped before the native call so the binary carries it. The boolean
		// result is ignored, so if parsing fails the DvbParam keeps whatever toolVersion it
		// already had.
		convertVersionAndSetting((DvbParam)paramObj);

		int result = jniMakeBin.makeDvbBin((DvbParam) paramObj, temp.getAbsolutePath());
		// HI_FAILURE is inherited from Setting; every other native result counts as success here.
		if (result == HI_FAILURE) {
			return StatusUtility.error(Messages.Baseparam_DVB);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Packs the bundle's major.minor.micro into one byte each, as 0xMMmmuu. Each part is masked to
	 * 8 bits, so a part of 300 becomes 44. Any exception returns false.
	 */
	private boolean convertVersionAndSetting(DvbParam dvbParam) {
		String hiFastplayVersion;
		// If the version string has no qualifier, e.g. "1.2.3", cutting at the last dot leaves
		// "1.2". Then split[2] throws, which the catch turns into false.
		try {
			hiFastplayVersion = Activator.getDefault().getBundle().getVersion().toString();
			// 从1.0.0.qualifier中提取1.0.0
			String versionNum = hiFastplayVersion.substring(0, hiFastplayVersion.lastIndexOf("."));
			// 将"1.0.0"转换为0x010000

	        String[] split = versionNum.split("\\.");

			// Trace: "1.0.0" splits to 1, 0 and 0, giving (1<<16)|(0<<8)|0 = 0x010000.
			int intVersion = (Integer.parseInt(split[0]) & 0xFF) << 16 |
					(Integer.parseInt(split[1]) & 0xFF) << 8 |
					(Integer.parseInt(split[2]) & 0xFF);
			dvbParam.setToolVersion(intVersion);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public IStatus createBaseBin(String path) {
		// paramObj must be a BaseParam here. A null display or sound array stops the method with
		// an error before any native call.
		DispParamObj[] dispParamArray = ((BaseParam) paramObj).getDispParamArray();
		SoundParamObj[] soundParayArray = ((BaseParam) paramObj).getSoundParayArray();
		I2SModeObj[] i2sModeParamArray = ((BaseParam) paramObj).getI2SModeParamArray();
		if (dispParamArray == null || soundParayArray == null) {
			return StatusUtility.error(Messages.Baseparam_3);
		}
		// On Hi3796CV300 series, a sound entry with exactly two ARC entries on the same port is
		// rejected; -1 marks an unset port. Ports 1 and 1 fail, while -1 and -1 pass.
		if (FastplayView.isHi3796CV300Series()) {
			for (SoundParamObj soundParamObj : soundParayArray) {
				if (soundParamObj != null){
					List<Arc> arcList = soundParamObj.getArc();
					if(arcList != null && soundParamObj.getArc().size() == 2 && arcList.get(0).getArc() == arcList.get(1).getArc() && arcList.get(0).getArc() != -1){
						return StatusUtility.error(Messages.ARC_ERROR);
					}
				}
			}
		}
		// With no I2S modes supplied, one default mode is built from these fixed values. The copy
		// below always yields a one-element array, since the list has just received that single
		// entry.
		if(i2sModeParamArray == null){
			ArrayList<I2SModeObj> i2SModeParam = new ArrayList<>();

			I2SModeObj i2s = new I2SModeObj();
			i2s.setBclk(3);
			i2s.setBitdepth(0);
			i2s.setChnum(1);
			i2s.setI2smodel(0);
			i2s.setMclk(1);
			i2s.setPcmdelay(0);
			i2SModeParam.add(i2s);

			if(i2SModeParam != null && !i2SModeParam.isEmpty()){
				i2sModeParamArray = new I2SModeObj[i2SModeParam.size()];
				for(int i=0;i<i2SModeParam.size();i++){
					i2sModeParamArray[i] = (i2SModeParam.get(i));
				}
			}
		}
		// The current chip is passed along with the arrays; only HI_FAILURE maps to an error.
		int result = jniMakeBin.makeBaseBin(dispParamArray, soundParayArray, i2sModeParamArray, path, FastplayView.getCurrentChip());
		if (result == HI_FAILURE) {
			return StatusUtility.error(Messages.Baseparam_3);
		}

		return Status.OK_STATUS;
	}
	
	/**
	 * Returns null, not a Status, when path is null or no file exists at it. A conversion failure
	 * on display 0, 1 or 2, or on sound 0, returns an error at once, leaving later fields as they
	 * were from any earlier read.
	 */
	public IStatus readBaseparamBin(String path){
		if(path != null && FileUtils.isExists(path)){

			readDisplay0 = new DispParamObj();
			// A fresh object goes into the native read, and the returned reference, which may be
			// null, replaces it.
			readDisplay0 = jniMakeBin.readDisplay(0, readDisplay0, path, FastplayView.getCurrentChip());
			if(readDisplay0 == null){
				System.out.println("readDisplay0 is null!");
			}else{
				String bgColor = readDisplay0.getBgColor();
				// getBgColor must not be null here, since checkHexFlag calls startsWith on it.
				readDisplay0.setBgColor(checkHexFlag(bgColor));
				boolean readArrayToDisResult = readArrayToDisy(readDisplay0);
				if(readArrayToDisResult == false)
					return StatusUtility.error(Messages.Composite_Int_Type_Conversion_Error);
			}

			readDisplay1 = new DispParamObj();
			readDisplay1 = jniMakeBin.readDisplay(1, readDisplay1, path, FastplayView.getCurrentChip());
			if(readDisplay1 == null){
				System.out.println("readDisplay1 is null!");
			}else{
				String bgColor = readDisplay1.getBgColor();
				readDisplay1.setBgColor(checkHexFlag(bgColor));
				boolean readArrayToDisResult = readArrayToDisy(readDisplay1);
				if(readArrayToDisResult == false)
					return StatusUtility.error(Messages.Composite_Int_Type_Conversion_Error);
			}

			// Display 2 is read only on Hi3796CV300 series; on other chips readDisplay2 keeps its
			// earlier value, initially null.
			if (FastplayView.isHi3796CV300Series()) {
				readDisplay2 = new DispParamObj();
				readDisplay2 = jniMakeBin.readDisplay(2, readDisplay2, path, FastplayView.getCurrentChip());
				if (readDisplay2 == null) {
					System.out.println("readDisplay2 is null!");
				} else {
					String bgColor = readDisplay2.getBgColor();
					readDisplay2.setBgColor(checkHexFlag(bgColor));
					boolean readArrayToDisResult = readArrayToDisy(readDisplay2);
					if (readArrayToDisResult == false)
						return StatusUtility.error(Messages.Composite_Int_Type_Conversion_Error);
				}
			}

			readSound0 = new SoundParamObj();
			readSound0 =jniMakeBin.readSound(0,readSound0,path, FastplayView.getCurrentChip());
			if(readSound0 == null){
				// A null read is replaced by an empty object so the getters never return null for
				// sound after a read.
				readSound0 = new SoundParamObj();
				System.out.println("readSound0 is null!");
			}else{
				// Clearing happens only on a successful read, so a null readSound0 leaves the
				// previous I2S list in place.
				i2SModeObjList.clear();
				boolean readArrayToSoundResult = readArrayToSound(readSound0);
				if(readArrayToSoundResult == false)
					return StatusUtility.error(Messages.Composite_Int_Type_Conversion_Error);
				List<I2s> i2sModel = readSound0.getI2SModel();
				if (i2sModel != null && i2sModel.size() > 0) {
					// For each non-null I2s entry, its list index i goes to readI2SMode with the
					// same 0 used for readSound0. Null entries are skipped, so positions in
					// i2SModeObjList can differ from positions in the I2s list.
					for (int i = 0; i < i2sModel.size(); i++) {
						I2s i2s = i2sModel.get(i);
						if (i2s != null) {
							I2SModeObj i2SModeObj = new I2SModeObj();
							i2SModeObj = jniMakeBin.readI2SMode(i, 0, i2SModeObj, path, FastplayView.getCurrentChip());
							i2SModeObjList.add(i2SModeObj);
						}
					}
				}

			}

			readSound1 = new SoundParamObj();
			readSound1 =jniMakeBin.readSound(1,readSound1,path, FastplayView.getCurrentChip());
			if(readSound1 == null){
				readSound1 = new SoundParamObj();
				System.out.println("readSound1 is null!");
			}else{
				// Parse results for sounds 1 and 2 are ignored. A NumberFormatException there
				// leaves partly filled lists, yet the method still goes on and returns OK.
				readArrayToSound(readSound1);
			}

			readSound2 = new SoundParamObj();
			readSound2 = jniMakeBin.readSound(2, readSound2, path, FastplayView.getCurrentChip());
			if (readSound2 == null) {
				readSound2 = new SoundParamObj();
				System.out.println("readSound2 is null!");
			} else {
				readArrayToSound(readSound2);
			}

			// Null sound reads were replaced above, so the sound terms are non-null at this point.
			// The outcome therefore rests on readDisplay0: CANCEL_STATUS when it is null,
			// otherwise OK_STATUS.
			if(readDisplay0 == null){
				return Status.CANCEL_STATUS;
			}else{
				if(readDisplay1 == null && readDisplay2 == null && readSound0 == null && readSound1 == null && readSound2 == null){
					return Status.CANCEL_STATUS;
				}else {
					return Status.OK_STATUS;
				}
			}

		}
			return null;

	}


	/**
	 * Adds the prefix only when it is missing. "1f1f1f" becomes "0x1f1f1f", "0x1f1f1f" is left
	 * unchanged, and "0X1f" becomes "0x0X1f". A null color throws NullPointerException.
	 */
	private String checkHexFlag(String color) {
		if(!color.startsWith("0x")){
			color = "0x" + color;
		}
		return color;
	}

	/**
	 * Sound interfaces sit in the interface array at a stride of 6: SPDIF at 0, DAC at 6, HDMI at
	 * 12, I2S at 18 and ARC at 24. Each slot holds "port,volume" pairs, and a port marked absent
	 * is skipped. New objects are appended, so a second call on the same object duplicates
	 * entries. Only NumberFormatException is caught; a null slot or a short pair list still
	 * throws.
	 */
	public boolean readArrayToSound(SoundParamObj soundParamObj){
		try {
			// Example: slot 0 "1,50," gives ["1","50"], which adds Spdif(1,50).
			String[] spdifValue = getInterfaceSoundValue(soundParamObj, 0);
			int spdif = Integer.parseInt(spdifValue[0]);
			if(spdif != -1){
				int spdifVolume = Integer.parseInt(spdifValue[1]);

				Spdif spdifObj = new Spdif(spdif,spdifVolume);
				soundParamObj.getSpdif().add(spdifObj);
			}

			String[] dacValue = getInterfaceSoundValue(soundParamObj, 6);
			int dac = Integer.parseInt(dacValue[0]);
			if(dac != -1){
				int dacVolume = Integer.parseInt(dacValue[1]);

				Dac dacObj = new Dac(dac,dacVolume);
				soundParamObj.getDac().add(dacObj);
			}

			String[] soundHdmiValue =getInterfaceSoundValue(soundParamObj, 12);

			int hdmi = Integer.parseInt(soundHdmiValue[0]);
			
			if(hdmi != -1 ){
				int soundHdmiVolume = Integer.parseInt(soundHdmiValue[1]);

				SoundHdmi soundHdmiObj = new SoundHdmi(hdmi,soundHdmiVolume);
				soundParamObj.getSound_hdmi().add(soundHdmiObj);;
			}

			String[] i2sValue = getInterfaceSoundValue(soundParamObj, 18);

			int i2s0 = Integer.parseInt(i2sValue[0]);
			// The absent marker for I2S ports depends on the chip: 2 normally and -1 on
			// Hi3796CV300 series. With "2,0,1,80" on another chip, the first pair is skipped and
			// I2s(1,80) is added.
			int i2sDefaultValue = 2;
			if (FastplayView.isHi3796CV300Series()) {
				i2sDefaultValue = -1;
			}
			if(i2s0 != i2sDefaultValue){
				int i2sVolume0 = Integer.parseInt(i2sValue[1]);

				I2s i2sObj0 = new I2s(i2s0,i2sVolume0);
				soundParamObj.getI2SModel().add(i2sObj0);
			}
			int i2s1 = Integer.parseInt(i2sValue[2]);
			if(i2s1 != i2sDefaultValue){
				int i2sVolume1 = Integer.parseInt(i2sValue[3]);

				I2s i2sObj1 = new I2s(i2s1,i2sVolume1);
				soundParamObj.getI2SModel().add(i2sObj1);
			}

			// On Hi3796CV300 series, the I2S slot carries five port/volume pairs at indexes 0 to
			// 9; pairs three to five are handled in addI2sToHi3796CV300.
			if (FastplayView.isHi3796CV300Series()) {
				addI2sToHi3796CV300(soundParamObj, i2sValue);
			}

			String[] arcValue = getInterfaceSoundValue(soundParamObj, 24);
			int arc = Integer.parseInt(arcValue[0]);
			if(arc != -1 ){
				int arcVolume = Integer.parseInt(arcValue[1]);

				Arc arcObj = new Arc(arc,arcVolume);
				soundParamObj.getArc().add(arcObj);;
			}
			// A second ARC pair is read only on this chip; createBaseBin's duplicate-port check
			// compares exactly these two entries.
			if (FastplayView.isHi3796CV300Series()) {
				int arc2 = Integer.parseInt(arcValue[2]);
				if (arc2 != -1) {
					int arcVolume2 = Integer.parseInt(arcValue[3]);

					Arc arcObj2 = new Arc(arc2, arcVolume2);
					soundParamObj.getArc().add(arcObj2);
				}
			}

			return true;
		} catch ( NumberFormatException  e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Pairs three to five of the I2S slot use -1 as the absent marker whatever i2sDefaultValue
	 * was. A slot with fewer than ten fields throws ArrayIndexOutOfBoundsException, which
	 * readArrayToSound does not catch.
	 */
	private void addI2sToHi3796CV300(SoundParamObj soundParamObj, String[] i2sValue) {
		int i2s2 = Integer.parseInt(i2sValue[4]);
		if (i2s2 != -1) {
			int i2sVolume2 = Integer.parseInt(i2sValue[5]);

			I2s i2sObj2 = new I2s(i2s2, i2sVolume2);
			soundParamObj.getI2SModel().add(i2sObj2);
		}
		int i2s3 = Integer.parseInt(i2sValue[6]);
		if (i2s3 != -1) {
			int i2sVolume3 = Integer.parseInt(i2sValue[7]);

			I2s i2sObj3 = new I2s(i2s3, i2sVolume3);
			soundParamObj.getI2SModel().add(i2sObj3);
		}

		int i2s4 = Integer.parseInt(i2sValue[8]);
		if (i2s4 != -1) {
			int i2sVolume4 = Integer.parseInt(i2sValue[9]);

			I2s i2sObj4 = new I2s(i2s4, i2sVolume4);
			soundParamObj.getI2SModel().add(i2sObj4);
		}
	}

	/**
	 * Strips one trailing comma, then splits on commas: "3,60," gives ["3","60"]. A null slot
	 * returns null, and an index past the array's end throws.
	 */
	private String[] getInterfaceSoundValue(SoundParamObj soundParamObj, int i) {
		String[] interfaceArray = soundParamObj.getInterfaceValueArray();
		String value = interfaceArray[i];

		if (value != null && value.endsWith(",")) {
			value = value.substring(0, value.lastIndexOf(","));
		}
		String[] split = null;
		if(value != null){
			split = value.split(",");
		}
		return split;
	}


	/**
	 * Display interfaces sit at a stride of 6: YPbPr at 0, RGB at 6, CVBS at 12, S-Video at 18,
	 * HDMI at 24, BT656 at 30, BT1120 at 36, LCD at 42 and VGA at 48, plus MIPI at 54 on
	 * Hi3796CV300 series. Unlike sound, no port is filtered out, so every interface gets exactly
	 * one entry per call, appended to any existing entries.
	 */
	public boolean readArrayToDisy(DispParamObj dispParamObj){
		try {
			String[] ypbprValue = getInterfaceValue(dispParamObj, 0);

			// YPbPr and CVBS values are kept as strings, so they never raise
			// NumberFormatException; the other interfaces are parsed to int.
			String u8DacY = ypbprValue[0];
			String u8DacPb = ypbprValue[1];
			String u8DacPr = ypbprValue[2];
			Ypbpr ypbpr = new Ypbpr(u8DacY, u8DacPb, u8DacPr);
			dispParamObj.getYpbpr().add(ypbpr);

			String[] rgbValue = getInterfaceValue(dispParamObj, 6);

			int r = Integer.parseInt(rgbValue[0]);
			int g = Integer.parseInt(rgbValue[1]);
			int b = Integer.parseInt(rgbValue[2]);
			Rgb rgb = new Rgb(r, g, b);
			dispParamObj.getRgb().add(rgb);

			String[] cvbsValue = getInterfaceValue(dispParamObj, 12);

			String cvbs = cvbsValue[0];
			Cvbs cvbsObj = new Cvbs(cvbs);
			dispParamObj.getCvbs().add(cvbsObj);

			String[] svideoValue = getInterfaceValue(dispParamObj, 18);

			int svideo_u8DacY = Integer.parseInt(svideoValue[0]);
			int svideo_u8DacC = Integer.parseInt(svideoValue[1]);
			Svideo svideo = new Svideo(svideo_u8DacY, svideo_u8DacC);
			dispParamObj.getSvideo().add(svideo);

			String[] hdmiValue = getInterfaceValue(dispParamObj, 24);

			int hdmi = Integer.parseInt(hdmiValue[0]);
			Hdmi hdmiObj = new Hdmi(hdmi);
			dispParamObj.getHdmi().add(hdmiObj);

			String[] bt656Value = getInterfaceValue(dispParamObj, 30);

			int bt656 = Integer.parseInt(bt656Value[0]);
			Bt656 bt656Obj = new Bt656(bt656);
			dispParamObj.getBt656().add(bt656Obj);

			String[] bt1120Value = getInterfaceValue(dispParamObj, 36);

			int bt1120 = Integer.parseInt(bt1120Value[0]);
			Bt1120 bt1120Obj = new Bt1120(bt1120);
			dispParamObj.getBt1120().add(bt1120Obj);

			String[] lcdValue = getInterfaceValue(dispParamObj, 42);

			int lcd = Integer.parseInt(lcdValue[0]);
			Lcd lcdObj = new Lcd(lcd);
			dispParamObj.getLcd().add(lcdObj);

			String[] vgaValue = getInterfaceValue(dispParamObj, 48);

			int vga_r = Integer.parseInt(vgaValue[0]);
			int vga_g = Integer.parseInt(vgaValue[1]);
			int vga_b = Integer.parseInt(vgaValue[2]);
			Vga vgaObj = new Vga(vga_r, vga_g, vga_b);
			dispParamObj.getVga().add(vgaObj);

			if (FastplayView.isHi3796CV300Series()){
				String[] mipiValue = getInterfaceValue(dispParamObj, 54);

				int mipi = Integer.parseInt(mipiValue[0]);
				// readMipiModeObj runs only for a port other than -1, but the Mipi entry is added
				// in both cases.
				if(mipi != -1){
					dispParamObj.readMipiModeObj();
				}
				Mipi mipiObj = new Mipi(mipi);
				dispParamObj.addMipiToList(mipiObj);
			}

			return true;
		} catch ( NumberFormatException  e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Same trimming and splitting as getInterfaceSoundValue, but applied to the display interface
	 * array.
	 */
	private String[] getInterfaceValue(DispParamObj dispParamObj, int i) {
		String[] interfaceArray = dispParamObj.getInterfaceArray();
		String value = interfaceArray[i];

		if (value != null && value.endsWith(",")) {
			value = value.substring(0, value.lastIndexOf(","));
		}
		String[] split = null;
		if(value != null){
			split = value.split(",");
		}
		return split;
	}
	
	/**
	 * Does the same work as create, but returns CANCEL_STATUS when paramObj is not a DvbParam
	 * instead of throwing.
	 */
	public IStatus createDvbBin(File path) {
		if (paramObj instanceof DvbParam) {
			DvbParam dvbParam = (DvbParam) paramObj;
			String absolutePath = path.getAbsolutePath();

			convertVersionAndSetting(dvbParam);

			int result = jniMakeBin.makeDvbBin(dvbParam, absolutePath);
			if (result == HI_FAILURE) {
				return StatusUtility.error(Messages.Baseparam_DVB);
			}

		} else {
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
	}

	public IStatus createMusicBin(String path) {
		if (paramObj instanceof MusicParam) {
			MusicParam musicParam = (MusicParam) paramObj;
			// The music source path comes from the MusicParam itself; path is only the output
			// location.
			int result = jniMakeBin.makeMusicBin(musicParam, musicParam.getMusicFilePath(), path);
			if (result == HI_FAILURE) {
				return StatusUtility.error(Messages.MusicComposite_Make_Bin_Error);
			}

		} else {
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
	}


	/**
	 * Ignores null and empty paths, so the "" placeholder in createLogoBin means no temporary file
	 * was made. The delete result is discarded.
	 */
	private void deleteTempFile(String path){
		if (path != null && !path.isEmpty()) {
			File file = new File(path);
			if (file.exists()) {
				deleteFile(file);
			}
		}
	}

	public IStatus createLogoBin(File path) {
		if (paramObj instanceof LogParam) {
			LogParam logParam = (LogParam) paramObj;
			String logFilePath = logParam.getLogFileName();
			String logFilePath1 = logParam.getLogFileName1();
			// logFileName must be non-null here. A name holding a non-breaking space (U+00A0) is
			// rejected before any conversion.
			if(logFilePath.contains("\u00A0")){
				return StatusUtility.error(Messages.LogoComposite_CHECK_HAS_BLACK);
			}

			// 用于存储临时的jpg
			String tempLogFilePath1 = "";
			// Only the suffixes "gif" and "GIF" trigger conversion, so "Gif" goes to the native
			// call unchanged. The temporary JPEG path then replaces the original for the native
			// call.
			if (logFilePath.endsWith("gif") || logFilePath.endsWith("GIF")) {
				tempLogFilePath1 = ConvertUtils.gifConvertToJPEG(logFilePath);
				if (tempLogFilePath1 == null) {
					return Status.CANCEL_STATUS;
				}
				logFilePath = tempLogFilePath1;
			}

			// 用于存储临时的jpg
			String tempLogFilePath2 = "";
			// The second logo is optional; if its conversion fails, the first temporary JPEG is
			// deleted before cancelling.
			if (logFilePath1 != null) {
				if (logFilePath1.endsWith("gif") || logFilePath1.endsWith("GIF")) {
					tempLogFilePath2 = ConvertUtils.gifConvertToJPEG(logFilePath1);
					if (tempLogFilePath2 == null) {
						deleteTempFile(tempLogFilePath1);
						return Status.CANCEL_STATUS;
					}
					logFilePath1 = tempLogFilePath2;
				}
			}

			int result = jniMakeBin.makeLogoBin(logFilePath, logFilePath1, path.getAbsolutePath(), 
					logParam.getLogQuality(), logParam.getLogQuality1(), logParam.isLogNotConvertJpg(), FastplayView.getCurrentChip());

			// 生成完毕,删除临时的jpg
			deleteTempFile(tempLogFilePath1);
			// The temporary files are removed whatever the native result was, before that result
			// is examined.
			deleteTempFile(tempLogFilePath2);

			// HI_FAILURE and MCE_LOGO_MSG_MAKE_LOGO_FAILED share one message; any other result
			// ends in OK_STATUS.
			if(result == HI_FAILURE) {
				return StatusUtility.error(Messages.Logo_6);
			} else if (result == JNIMakeBin.MCE_LOGO_MSG_JPEG_FORMAT_FAILED) {
				return StatusUtility.error(Messages.Logo_4);
			} else if (result == JNIMakeBin.MCE_LOGO_MSG_GET_LOGO_FAILED) {
				return StatusUtility.error(Messages.Logo_5);
			} else if (result == JNIMakeBin.MCE_LOGO_MSG_MAKE_LOGO_FAILED) {
				return StatusUtility.error(Messages.Logo_6);
			}
		} else {
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
	}

	/**
	 * Converts only the first logo. A GIF goes through a temporary JPEG that is deleted after the
	 * native call. Only MCE_LOGO_MSG_JPEG_FORMAT_FAILED maps to an error; any other result,
	 * HI_FAILURE included, returns OK_STATUS.
	 */
	public IStatus convertImageToJPG(File path) {
		if (paramObj instanceof LogParam) {
			LogParam logParam = (LogParam) paramObj;
			String logFilePath = logParam.getLogFileName();

			int result;
			if (logFilePath.endsWith("gif") || logFilePath.endsWith("GIF")) {
				String tempLogFilePath = ConvertUtils.gifConvertToJPEG(logFilePath);
				if (tempLogFilePath == null) {
					return Status.CANCEL_STATUS;
				}
				result = jniMakeBin.convertLogoToJPG(tempLogFilePath, path.getAbsolutePath(), logParam.getLogQuality(), FastplayView.getCurrentChip());
				File tempFile = new File(tempLogFilePath);
				if (tempFile.exists()) {
					deleteFile(tempFile);
				}
			} else {
				result = jniMakeBin.convertLogoToJPG(logFilePath, path.getAbsolutePath(), logParam.getLogQuality(), FastplayView.getCurrentChip());
			}
			if (result == JNIMakeBin.MCE_LOGO_MSG_JPEG_FORMAT_FAILED) {
				return StatusUtility.error(Messages.Logo_4);
			}
			return Status.OK_STATUS;
		} else {
			return Status.CANCEL_STATUS;
		}
	}

	/**
	 * TS
	 */
	public IStatus createTsBin(File path) {
		if (paramObj instanceof TSParam) {
			TSParam tsParam = (TSParam) paramObj;
			int result = jniMakeBin.makeTsBin(tsParam, tsParam.getTsSrcPath(), path.getAbsolutePath());

			// The native codes 2, 3 and 4 map to their own messages, and 4 shares the HI_FAILURE
			// message; any other code is success.
			if (result == HI_FAILURE) {
				return StatusUtility.error(Messages.Logo_8);
			}else if(result == 2) {
				return StatusUtility.error(Messages.Logo_4);
			}else if(result == 3){
				return StatusUtility.error(Messages.Logo_5);
			}else if(result == 4){
				return StatusUtility.error(Messages.Logo_8);
			}
		} else {
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
	}

	/*
	 * mulitple TS
	 */
	public IStatus createMultiTsBin(File path) {
		if (paramObj instanceof TSParam) {
			// Passes the TSParam's getMsArray together with the same source path, with the same
			// mapping of result codes as createTsBin.
			int result = jniMakeBin.makeMultiTsBin(((TSParam) paramObj).getMsArray() , ((TSParam) paramObj).getTsSrcPath(), path.getAbsolutePath());
			if (result == HI_FAILURE) {
				return StatusUtility.error(Messages.Logo_8);
			}else if(result == 2) {
				return StatusUtility.error(Messages.Logo_4);
			}else if(result == 3){
				return StatusUtility.error(Messages.Logo_5);
			}else if(result == 4){
				return StatusUtility.error(Messages.Logo_8);
			}
		} else {
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
	}

	/**
	 * Returns File.delete's result, which is false when nothing was deleted, with no exception for
	 * a missing file.
	 */
	public boolean deleteFile(File path){
		return path.delete();
	}

	public DispParamObj getReadDisplay0() {
		return readDisplay0;
	}

	public DispParamObj getReadDisplay1() {
		return readDisplay1;
	}

	public DispParamObj getReadDisplay2() {
		return readDisplay2;
	}

	public SoundParamObj getReadSound0() {
		return readSound0;
	}

	public SoundParamObj getReadSound1() {
		return readSound1;
	}

	public SoundParamObj getReadSound2() {
		return readSound2;
	}

	/**
	 * Returns the live field, so the next successful readBaseparamBin clears and refills the same
	 * list a caller holds.
	 */
	public List<I2SModeObj> getI2SModeObjList() {
		return i2SModeObjList;
	}
}
