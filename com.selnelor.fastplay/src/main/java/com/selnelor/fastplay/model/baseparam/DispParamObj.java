/*
 * Holds the display settings as plain fields with defaults, plus one list of SubParam entries for
 * each output interface and a flat table of MIPI panel commands. listParamToArray writes the lists
 * into a 60-slot string array, six slots per interface, and callers get copies of that array
 * through getInterfaceValueArray or getInterfaceArray. MIPI settings move both ways.
 * setMipiModeObj unpacks a MipiModeObj into the bpp, lane and mode fields and the fixed-size
 * cmdType, argCount and cmdValueList arrays. readMipiModeObj builds a new MipiModeObj from those
 * fields.
 */
package com.selnelor.fastplay.model.baseparam;

import com.selnelor.fastplay.utility.ConvertUtils;
import com.selnelor.fastplay.views.FastplayView;

import java.util.ArrayList;
import java.util.List;

/**
 * Display参数的Object。
 */
public class DispParamObj extends AbstractBaseParam {

	/**
	 * Ten interfaces times six slots, laid out as in the index notes on the interface lists below.
	 * Slots that listParamToArray never writes stay null. Earlier values are never cleared, so a
	 * slot keeps an old string if its list later shrinks.
	 */
	private String[] interfaceValueArray = new String[60];

	/**
	 * Capacity of the MIPI panel command table: 24 entries in cmdType and argCount, and 24 bytes
	 * per command in cmdValueList (576 bytes).
	 */
	private static final int panelCmdNumber = 24;

	/**
	 * @return the cvbsOutputStandardType
	 */
	public int getCvbsOutputStandardType() {
		return cvbsOutputStandardType;
	}

	/**
	 * @param cvbsOutputStandardType the cvbsOutputStandardType to set
	 */
	public void setCvbsOutputStandardType(int cvbsOutputStandardType) {
		this.cvbsOutputStandardType = cvbsOutputStandardType;
	}

	/**
	 * @return the vic
	 */
	public int getVic() {
		return vic;
	}

	/**
	 * @param vic the vic to set
	 */
	public void setVic(int vic) {
		this.vic = vic;
	}

	/**
	 * @return the colorTemperature
	 */
	public int getColorTemperature() {
		return colorTemperature;
	}

	/**
	 * @param colorTemperature the colorTemperature to set
	 */
	public void setColorTemperature(int colorTemperature) {
		this.colorTemperature = colorTemperature;
	}

	/**
	 * @return the logoIndex
	 */
	public int getLogoIndex() {
		return logoIndex;
	}

	/**
	 * @param logoIndex the logoIndex to set
	 */
	public void setLogoIndex(int logoIndex) {
		this.logoIndex = logoIndex;
	}

	/**
	 * @return the panelIndex
	 */
	public int getPanelIndex() {
		return panelIndex;
	}

	/**
	 * @param panelIndex the panelIndex to set
	 */
	public void setPanelIndex(int panelIndex) {
		this.panelIndex = panelIndex;
	}

	/**
	 * @return the baseKeyEnable
	 */
	public int getBaseKeyEnable() {
		return baseKeyEnable;
	}

	/**
	 * @param baseKeyEnable the baseKeyEnable to set
	 */
	public void setBaseKeyEnable(int baseKeyEnable) {
		this.baseKeyEnable = baseKeyEnable;
	}

	/**
	 * Attribute names for the settings held here. Some are lowercase forms of field names, such as
	 * colortemperature for colorTemperature and cvbsoutputstandardtype for cvbsOutputStandardType,
	 * so they match field names only as spelled here.
	 */
	public enum BASE_DISP_ATTRNAME {
		basekeyenable, format, bgColor, bgColorR, bgColorG, bgColorB, gammaEnable, hueplus, colortemperature, 
		saturation, constrast, brightness, ypbpr, rgb, cvbs, svideo, hdmi, mipi,
		bt656, bt1120, lcd, vga, pixelFormat, left, top, right, bottom, virtualWidth, 
		virtualHeight, bindDisp, currentDisp, aspectRatio, userAspectW, userAspectH, vfb, vbb, vact, hfb, hbb, hact, vpw, hpw, idv, ihs, ivs, clockReversal, dataWidth, itfFormat, 
		ditherEnable, clkPara0, clkPara1, bInterlace, pixFreq, vertFreq, aspectRatioW, aspectRatioH, bUseGamma, reserve0, reserve1,
		vidOutMode, deepColorMode, hdrType, laneIdList, outputMode, videoMode, mipiMode, bpp, briPercent, cmdNumber, cmdType,
		argCount, cmdValueList, colorSpaceType, mipiattr, cvbsoutputstandardtype, vic, matchcontenttype, scenemode, logoIndex, panelIndex, key
	}

	/**
	 * @return the matchContentType
	 */
	public int getMatchContentType() {
		return matchContentType;
	}

	/**
	 * @param matchContentType the matchContentType to set
	 */
	public void setMatchContentType(int matchContentType) {
		this.matchContentType = matchContentType;
	}

	/**
	 * @return the sceneMode
	 */
	public int getSceneMode() {
		return sceneMode;
	}

	/**
	 * @param sceneMode the sceneMode to set
	 */
	public void setSceneMode(int sceneMode) {
		this.sceneMode = sceneMode;
	}

	private int baseKeyEnable;
	private int format = 3;
	/**
	 * Nothing in this class keeps this string in step with bgColorR, bgColorG and bgColorB, which
	 * default to 0 on their own.
	 */
	private String bgColor = "0xff00ff";
	private int bgColorR = 0;
	private int bgColorG = 0;
	private int bgColorB = 0;
	private boolean gammaEnable = true;
	private int hueplus = 50;
	private int colorTemperature = 50;
	private int logoIndex = 0;
	private int saturation = 50;
	private int constrast = 50;
	private int brightness = 50;
	private int bindDisp;
	private int panelIndex = 0;

	private int pixelFormat = 0;
	private int left = 0;
	private int top = 0;
	/**
	 * The right and bottom defaults (1920x1080) are set apart from the virtual size defaults
	 * (1280x720), and no code here ties them together.
	 */
	private int right = 1920;
	private int bottom = 1080;
	private int virtualWidth = 1280;
	private int virtualHeight = 720;
	private int currentDisp;
	private int ratio;
	private int cvrs;
	private int aspectRatio;
	private int userAspectW;
	private int userAspectH;
	private int vfb;
	private int vbb;
	private int vact;
	private int hfb;
	private int hbb;
	private int hact;
	private int vpw;
	private int hpw;
	private int idv;
	private int ihs;
	private int ivs;
	private int clockReversal;
	private int dataWidth;
	private int itfFormat;
	private int ditherEnable;
	private int clkPara0;
	private int clkPara1;
	private int bInterlace;
	private int pixFreq;
	private int vertFreq;
	private int aspectRatioW;
	private int aspectRatioH;
	private int vidOutMode;
	private int deepColorMode;
	private MipiModeObj mipiModeObj;
	/**
	 * conversionMipiModeObj replaces this array with the one the MipiModeObj returns, so its
	 * length then follows that object rather than staying at 4.
	 */
	private short[] laneIdList = new short[4];
	private int outputMode;
	private int videoMode;
	private int mipiMode;
	private int bpp = 128;
	private int briPercent;
	/**
	 * readMipiModeObj reads this many rows from cmdType, argCount and cmdValueList, so it must
	 * stay between 0 and panelCmdNumber.
	 */
	private int cmdNumber;
	private int[] cmdType = new int[panelCmdNumber];
	private int[] argCount = new int[panelCmdNumber];
	/**
	 * Row-major table: command i uses bytes i*24 through i*24+23. For example, command 2 uses
	 * bytes 48 to 71.
	 */
	private byte[] cmdValueList = new byte[24 * panelCmdNumber];
	private int colorSpaceType;
	private int cvbsOutputStandardType;
	private int vic;
	private int hdrType;
	private int matchContentType;
	private int sceneMode;

	/**
	 * @return the interfaceValueArray
	 */
	public String[] getInterfaceValueArray() {
		// Returns a copy, so callers can't rearrange the internal array. The String elements are
		// shared, which is harmless because Strings are immutable.
		if (null != interfaceValueArray) {
			return interfaceValueArray.clone();
		} else {
			interfaceValueArray = null;
			return null;
		}
	}

	/**
	 * 各个接口的参数，唯一。
	 */
	private List<SubParam> ypbpr = new ArrayList<SubParam>(5); // index:0-5
	private List<SubParam> rgb = new ArrayList<SubParam>(5); // index:6-11
	private List<SubParam> cvbs = new ArrayList<SubParam>(5); // index:12-17
	private List<SubParam> svideo = new ArrayList<SubParam>(5); // index:18-23
	private List<SubParam> hdmi = new ArrayList<SubParam>(5); // index:24-29
	private List<SubParam> bt656 = new ArrayList<SubParam>(5); // index:30-35
	private List<SubParam> bt1120 = new ArrayList<SubParam>(5); // index:36-41
	private List<SubParam> lcd = new ArrayList<SubParam>(5); // index:42-47
	private List<SubParam> vga = new ArrayList<SubParam>(5); // index:48-53
	/**
	 * Slots 54-59 are written only on the Hi3796CV300 series, because listParamToArray includes
	 * this list only there.
	 */
	private List<SubParam> mipi = new ArrayList<SubParam>(5); // index:54-59

	/**
	 * 根据当前活动接口的List，将各个对应接口的参数加到一个数组这里。
	 */
	public void listParamToArray() {
		// Nine interfaces by default; the Hi3796CV300 series adds mipi as the tenth.
		int size = 0;
		if (FastplayView.isHi3796CV300Series()) {
			size = 10;
		} else {
			size = 9;
		}
		// Java forbids creating a generic array, so a raw ArrayList array is created and the
		// unchecked warning is suppressed.
		@SuppressWarnings("unchecked")
		List<SubParam>[] allParamList = new ArrayList[size];
		// The order of these assignments sets each interface's slot range and must match the index
		// notes on the fields. For example, hdmi at position 4 gets slots 24-29.
		allParamList[0] = ypbpr;
		allParamList[1] = rgb;
		allParamList[2] = cvbs;
		allParamList[3] = svideo;
		allParamList[4] = hdmi;
		allParamList[5] = bt656;
		allParamList[6] = bt1120;
		allParamList[7] = lcd;
		allParamList[8] = vga;

		if (FastplayView.isHi3796CV300Series()) {
			allParamList[9] = mipi;
		}

		// Interface i starts at slot i*6. With 10 interfaces the last range is 54-59, which fills
		// the 60-slot array exactly.
		for (int i = 0; i < allParamList.length; i++) {
			listValToArray(allParamList[i], i * 6);
		}
	}

	/**
	 * 将list里面的对象依次转换成字符串，保存在数组中
	 * 
	 * @param param
	 * @param startIndex
	 */
	public void listValToArray(List<SubParam> param, int startIndex) {
		// Writes entry i of the list to slot startIndex+i. An empty list writes nothing. A list
		// with more than six entries runs into the next interface's slots, and past slot 59 it
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < param.size(); i++) {

			interfaceValueArray[startIndex + i] = param.get(i).toString();
		}
	}

	/**
	 * Each add method appends without checking for duplicates or the six-entry limit. Every entry
	 * added becomes one slot the next time listParamToArray runs.
	 */
	public void addYpbprToList(Ypbpr ypbpr) {
		this.ypbpr.add(ypbpr);
	}

	public void addCvbsToList(Cvbs cvbs) {
		this.cvbs.add(cvbs);
	}

	public void addRgbToList(Rgb rgb) {
		this.rgb.add(rgb);
	}

	public void addBt656ToList(Bt656 bt656) {
		this.bt656.add(bt656);
	}

	public void addBt1120ToList(Bt1120 bt1120) {
		this.bt1120.add(bt1120);
	}

	public List<SubParam> getMipi() {
		return mipi;
	}

	/**
	 * Unlike the other add methods, this one accepts any SubParam, not just one specific subclass.
	 */
	public void addMipiToList(SubParam mipi) {
		this.mipi.add(mipi);
	}

	public void addHdmiToList(Hdmi hdmi) {
		this.hdmi.add(hdmi);
	}

	public void addSvideoToList(Svideo svideo) {
		this.svideo.add(svideo);
	}

	public void addLcdToList(Lcd lcd) {
		this.lcd.add(lcd);
	}

	public void addVgaToList(Vga vga) {
		this.vga.add(vga);
	}

	public int getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(int aspectRatio) {
		this.aspectRatio = aspectRatio;
	}

	public int getUserAspectW() {
		return userAspectW;
	}

	public void setUserAspectW(int userAspectW) {
		this.userAspectW = userAspectW;
	}

	public int getUserAspectH() {
		return userAspectH;
	}

	public void setUserAspectH(int userAspectH) {
		this.userAspectH = userAspectH;
	}

	public int getCurrentDisp() {
		return currentDisp;
	}

	public void setCurrentDisp(int currentDisp) {
		this.currentDisp = currentDisp;
	}

	public int getBindDisp() {
		return bindDisp;
	}

	public void setBindDisp(int bindDisp) {
		this.bindDisp = bindDisp;
	}

	public int getVirtualWidth() {
		return virtualWidth;
	}

	public void setVirtualWidth(int virtualWidth) {
		this.virtualWidth = virtualWidth;
	}

	public int getVirtualHeight() {
		return virtualHeight;
	}

	public void setVirtualHeight(int virtualHeight) {
		this.virtualHeight = virtualHeight;
	}

	public int getRatio() {
		return ratio;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public int getCvrs() {
		return cvrs;
	}

	public void setCvrs(int cvrs) {
		this.cvrs = cvrs;
	}

	public DispParamObj getBaseParam() {
		return null;
	}

	public int getFormat() {
		return format;
	}

	public void setFormat(int format) {
		this.format = format;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public int getBgColorR() {
		return bgColorR;
	}

	public void setBgColorR(int bgColorR) {
		this.bgColorR = bgColorR;
	}

	public int getBgColorG() {
		return bgColorG;
	}

	public void setBgColorG(int bgColorG) {
		this.bgColorG = bgColorG;
	}

	public int getBgColorB() {
		return bgColorB;
	}

	public void setBgColorB(int bgColorB) {
		this.bgColorB = bgColorB;
	}

	public boolean isGammaEnable() {
		return gammaEnable;
	}

	public void setGammaEnable(boolean gammaEnable) {
		this.gammaEnable = gammaEnable;
	}

	public int getHueplus() {
		return hueplus;
	}

	public void setHueplus(int hueplus) {
		this.hueplus = hueplus;
	}

	public int getSaturation() {
		return saturation;
	}

	public void setSaturation(int saturation) {
		this.saturation = saturation;
	}

	public int getConstrast() {
		return constrast;
	}

	public void setConstrast(int constrast) {
		this.constrast = constrast;
	}

	public int getBrightness() {
		return brightness;
	}

	public void setBrightness(int brightness) {
		this.brightness = brightness;
	}

	public int getPixelFormat() {
		return pixelFormat;
	}

	public void setPixelFormat(int pixelFormat) {
		this.pixelFormat = pixelFormat;
	}

	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getTop() {
		return top;
	}

	public void setTop(int top) {
		this.top = top;
	}

	public int getRight() {
		return right;
	}

	public void setRight(int right) {
		this.right = right;
	}

	public int getBottom() {
		return bottom;
	}

	public void setBottom(int bottom) {
		this.bottom = bottom;
	}

	/**
	 * Getters return the live lists and setters replace them by reference, so any change made
	 * through either shows up in the next listParamToArray.
	 */
	public List<SubParam> getYpbpr() {
		return ypbpr;
	}

	public void setYpbpr(List<SubParam> ypbpr) {
		this.ypbpr = ypbpr;
	}

	public List<SubParam> getRgb() {
		return rgb;
	}

	public void setRgb(List<SubParam> rgb) {
		this.rgb = rgb;
	}

	public List<SubParam> getCvbs() {
		return cvbs;
	}

	public void setCvbs(List<SubParam> cvbs) {
		this.cvbs = cvbs;
	}

	public List<SubParam> getSvideo() {
		return svideo;
	}

	public void setSvideo(List<SubParam> svideo) {
		this.svideo = svideo;
	}

	public List<SubParam> getHdmi() {
		return hdmi;
	}

	public List<SubParam> getBt656() {
		return bt656;
	}

	public List<SubParam> getBt1120() {
		return bt1120;
	}

	public List<SubParam> getLcd() {
		return lcd;

	}

	/**
	 * Same copy as getInterfaceValueArray, but without its null check.
	 */
	public String[] getInterfaceArray() {
		return interfaceValueArray.clone();
	}

	public int getVfb() {
		return vfb;
	}

	public void setVfb(int vfb) {
		this.vfb = vfb;
	}

	public int getVbb() {
		return vbb;
	}

	public void setVbb(int vbb) {
		this.vbb = vbb;
	}

	public int getVact() {
		return vact;
	}

	public void setVact(int vact) {
		this.vact = vact;
	}

	public int getHfb() {
		return hfb;
	}

	public void setHfb(int hfb) {
		this.hfb = hfb;
	}

	public int getHbb() {
		return hbb;
	}

	public void setHbb(int hbb) {
		this.hbb = hbb;
	}

	public int getHact() {
		return hact;
	}

	public void setHact(int hact) {
		this.hact = hact;
	}

	public int getVpw() {
		return vpw;
	}

	public void setVpw(int vpw) {
		this.vpw = vpw;
	}

	public int getHpw() {
		return hpw;
	}

	public void setHpw(int hpw) {
		this.hpw = hpw;
	}

	public int getIdv() {
		return idv;
	}

	public void setIdv(int idv) {
		this.idv = idv;
	}

	public int getIhs() {
		return ihs;
	}

	public void setIhs(int ihs) {
		this.ihs = ihs;
	}

	public int getIvs() {
		return ivs;
	}

	public void setIvs(int ivs) {
		this.ivs = ivs;
	}

	public int getClockReversal() {
		return clockReversal;
	}

	public void setClockReversal(int clockReversal) {
		this.clockReversal = clockReversal;
	}

	public int getDataWidth() {
		return dataWidth;
	}

	public void setDataWidth(int dataWidth) {
		this.dataWidth = dataWidth;
	}

	public int getItfFormat() {
		return itfFormat;
	}

	public void setItfFormat(int itfFormat) {
		this.itfFormat = itfFormat;
	}

	public int getDitherEnable() {
		return ditherEnable;
	}

	public void setDitherEnable(int ditherEnable) {
		this.ditherEnable = ditherEnable;
	}

	public int getClkPara0() {
		return clkPara0;
	}

	public void setClkPara0(int clkPara0) {
		this.clkPara0 = clkPara0;
	}

	public int getClkPara1() {
		return clkPara1;
	}

	public void setClkPara1(int clkPara1) {
		this.clkPara1 = clkPara1;
	}

	public int getbInterlace() {
		return bInterlace;
	}

	public void setbInterlace(int bInterlace) {
		this.bInterlace = bInterlace;
	}

	public int getPixFreq() {
		return pixFreq;
	}

	public void setPixFreq(int pixFreq) {
		this.pixFreq = pixFreq;
	}

	public int getVertFreq() {
		return vertFreq;
	}

	public void setVertFreq(int vertFreq) {
		this.vertFreq = vertFreq;
	}

	public int getAspectRatioW() {
		return aspectRatioW;
	}

	public void setAspectRatioW(int aspectRatioW) {
		this.aspectRatioW = aspectRatioW;
	}

	public int getAspectRatioH() {
		return aspectRatioH;
	}

	public void setAspectRatioH(int aspectRatioH) {
		this.aspectRatioH = aspectRatioH;
	}

	public List<SubParam> getVga() {
		return vga;
	}

	public void setVga(List<SubParam> vga) {
		this.vga = vga;
	}

	public int getVidOutMode() {
		return vidOutMode;
	}

	public void setVidOutMode(int vidOutMode) {
		this.vidOutMode = vidOutMode;
	}

	public int getDeepColorMode() {
		return deepColorMode;
	}

	public void setDeepColorMode(int deepColorMode) {
		this.deepColorMode = deepColorMode;
	}

	public int getHdrType() {
		return hdrType;
	}

	public void setHdrType(int hdrType) {
		this.hdrType = hdrType;
	}

	public int getColorSpaceType() {
		return colorSpaceType;
	}

	public void setColorSpaceType(int colorSpaceType) {
		this.colorSpaceType = colorSpaceType;
	}

	public void setMipiModeObj(MipiModeObj mipiModeObj) {
		this.mipiModeObj = mipiModeObj;
		// Unpacks the new object into the flat MIPI fields. If the object is null, the field is
		// still set but the flat fields keep their old values.
		conversionMipiModeObj(mipiModeObj);
	}

	/**
	 * 分别设置mipi的每一个参数
	 */
	public void readMipiModeObj() {
		// Reverse of conversionMipiModeObj: discards the current mipiModeObj and builds a new one
		// from the flat fields. Call it only after those fields hold the wanted values.
		mipiModeObj = new MipiModeObj();
		mipiModeObj.setBpp(bpp);
		mipiModeObj.setBriPercent(briPercent);
		mipiModeObj.setCmdNumber(cmdNumber);
		mipiModeObj.setLaneIdList(laneIdList);
		mipiModeObj.setMipiMode(mipiMode);
		mipiModeObj.setOutputMode(outputMode);
		mipiModeObj.setVideoMode(videoMode);

		// With cmdNumber 0 the result is an empty command array. A value above 24 throws at
		// argCount[i] in the loop below.
		MipiPanelCmdObj[] mipiPanelCmdObjList = new MipiPanelCmdObj[cmdNumber];

		for (int i = 0; i < cmdNumber; i++) {
			mipiPanelCmdObjList[i] = new MipiPanelCmdObj();
		}

		mipiModeObj.setMipiPanelCmdObj(mipiPanelCmdObjList);

		for (int i = 0; i < cmdNumber; i++) {
			MipiPanelCmdObj mipiPanel = mipiPanelCmdObjList[i];
			mipiPanel.setArgCount(argCount[i]);

			mipiPanel.setCmdType(cmdType[i]);
			// Copies one 24-byte row. For example, with i=1, bytes 24 to 47 of cmdValueList go
			// into valueList 0 to 23.
			byte[] valueList = new byte[24];
			for (byte j = 0; j < 24; j++) {
				valueList[j] = cmdValueList[i * 24 + j];
			}
			mipiPanel.setCmdValueList(valueList);
		}
	}

	public MipiModeObj getMipiModeObj() {
		return mipiModeObj;
	}

	public void conversionMipiModeObj(MipiModeObj mipiModeObj) {
		// With a null argument, every flat MIPI field keeps its previous value.
		if (mipiModeObj == null) {
			return;
		}
		bpp = mipiModeObj.getBpp();
		briPercent = mipiModeObj.getBriPercent();
		cmdNumber = mipiModeObj.getCmdNumber();
		laneIdList = mipiModeObj.getLaneIdList();
		mipiMode = mipiModeObj.getMipiMode();
		outputMode = mipiModeObj.getOutputMode();
		videoMode = mipiModeObj.getVideoMode();
		MipiPanelCmdObj[] mipiPanelCmdObjList = mipiModeObj.getMipiPanelCmdObj();
		// These preallocated rows are only placeholders; the loop replaces each one with the array
		// the command object returns.
		byte[][] cmdValueTempList = new byte[mipiPanelCmdObjList.length][24];

		// Runs over the length of the object's command array, not over cmdNumber. More than 24
		// commands throws when writing cmdType[i].
		for (int i = 0; i < mipiPanelCmdObjList.length; i++) {
			MipiPanelCmdObj mipiPanelCmdObj = mipiPanelCmdObjList[i];
			cmdType[i] = mipiPanelCmdObj.getCmdType();
			argCount[i] = mipiPanelCmdObj.getArgCount();
			cmdValueTempList[i] = mipiPanelCmdObj.getCmdValueList();
		}
		// Passes the rows, their count and the row width 24 to ConvertUtils.twoToArray, with
		// cmdValueList as the target. readMipiModeObj later reads that target as consecutive
		// 24-byte rows.
		ConvertUtils.twoToArray(cmdValueTempList, mipiPanelCmdObjList.length, 24, cmdValueList);
	}
}
