package com.selnelor.fastplay.ui;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_DISP;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.WidgetParam;
import com.selnelor.fastplay.views.FastplayView;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

/**
 * Settings page for base parameters. Its check methods show one warning dialog for the first bad
 * field and return false.
 */
public class BaseparamComposite extends SettingComposite {


	/**
	 * These lists are static, so every instance shares them and they may still hold disposed
	 * widgets. Each check below skips disposed entries.
	 */
	private static ArrayList<Text> bgColorTextList = new ArrayList<Text>();
	/**
	 * The separate R, G and B lists are validated only on Hi3796CV300 series.
	 */
	private static ArrayList<Text> bgColorTextListR = new ArrayList<Text>();
	private static ArrayList<Text> bgColorTextListG = new ArrayList<Text>();
	private static ArrayList<Text> bgColorTextListB = new ArrayList<Text>();
	private static ArrayList<Text> hueplusTextList = new ArrayList<Text>();
	private static ArrayList<Text> colorTemperatureTextList = new ArrayList<Text>();
	private static ArrayList<Text> saturationTextList = new ArrayList<Text>();
	private static ArrayList<Text> brightnessTextList = new ArrayList<Text>();
	private static ArrayList<Text> contrastTextList = new ArrayList<Text>();
	private static ArrayList<Text> offsetLeftTextList = new ArrayList<Text>();
	private static ArrayList<Text> offsetTopTextList =new ArrayList<Text>();
	private static ArrayList<Text> offsetRightTextList = new ArrayList<Text>();
	private static ArrayList<Text> offsetBottomTextList = new ArrayList<Text>();
	private static ArrayList<Text> virtualScreenWidthTextList = new ArrayList<Text>();
	private static ArrayList<Text> virtualScreenHeightTextList = new ArrayList<Text>();

	private WidgetParam wgetParam;

	/* map combo's ID to format */
	private HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E transIDToFormat(int u32SelectID) {
		switch (u32SelectID) {
		case 0:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080P_60;
		case 1:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080P_50;
		case 2:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080P_30;
		case 3:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080P_25;
		case 4:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080P_24;
		case 5:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080i_60;
		case 6:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080i_50;
		case 7:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_720P_60;
		case 8:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_720P_50;
		case 9:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_576P_50;
		case 10:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_480P_60;
		case 11:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_PAL;
		case 12:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_PAL_N;
		case 13:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_PAL_Nc;
		case 14:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_NTSC;
		case 15:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_NTSC_J;
		case 16:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_NTSC_PAL_M;
		case 17:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_SECAM_SIN;
		case 18:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_SECAM_COS;
		case 19:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_861D_640X480_60;
		case 20:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_800X600_60;
		case 21:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1024X768_60;
		case 22:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1280X720_60;
		case 23:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1280X800_60;
		case 24:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1280X1024_60;
		case 25:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1360X768_60;
		case 26:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1366X768_60;
		case 27:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1400X1050_60;
		case 28:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1440X900_60;
		case 29:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1440X900_60_RB;
		case 30:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1600X900_60_RB;
		case 31:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1600X1200_60;
		case 32:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1680X1050_60;
		case 33:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1920X1080_60;
		case 34:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_1920X1200_60;
		case 35:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_VESA_2048X1152_60;
		default:
			return HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080i_50;
		}
	}



	/**
	 * Checks the offsets against the maximum screen size of the selected format. Left + right must
	 * not exceed the width and top + bottom must not exceed the height. For example, with a width
	 * of 1920, left 100 plus right 100 passes.
	 */
	private boolean checkBaseInfo(DispParamObj param){
		HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E fmt = transIDToFormat(param.getFormat());
		int[] WH = getMaxScreentSize(fmt);
		if((param.getLeft() + param.getRight() > WH[0]) || (param.getTop() + param.getBottom() > WH[1])){
			MessageDialog.openInformation(getShell(), Messages.commom_msg_warning,
					String.format(Messages.BaseparamComposite_16,WH[0], WH[1]));
			return false;
		}
		int ratio = param.getAspectRatio();
		// A user-defined aspect ratio needs a non-zero width and height. Other ratio modes skip
		// this check.
		if(ratio == HI_UNF_DISP.HI_UNF_DISP_ASPECT_RATIO_E.ASPECT_RATIO_USER.ordinal()){
			if(param.getUserAspectW() == 0 || param.getUserAspectH()==0){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.Baseparam_11);
				return false;
			}
		}
		return true;
	}

	/**
	 * Registers an all-zero timing object as the initial timing for the given display index.
	 */
	private void initFormatValue(int dispIndex){
		DispParamObj dispParamObj = new DispParamObj();
		dispParamObj.setVfb(0);
		dispParamObj.setVbb(0);
		dispParamObj.setVact(0);
		dispParamObj.setHfb(0);
		dispParamObj.setHbb(0);
		dispParamObj.setHact(0);
		dispParamObj.setVpw(0);
		dispParamObj.setClkPara0(0);
		dispParamObj.setClkPara1(0);
		dispParamObj.setPixFreq(0);
		dispParamObj.setHpw(0);
		dispParamObj.setVertFreq(0);
		dispParamObj.setAspectRatioW(0);
		dispParamObj.setAspectRatioH(0);
		dispParamObj.setDataWidth(0);
		dispParamObj.setItfFormat(0);
		dispParamObj.setIdv(0);
		dispParamObj.setIhs(0);
		dispParamObj.setIvs(0);
		dispParamObj.setClockReversal(0);
		dispParamObj.setDitherEnable(0);
		dispParamObj.setbInterlace(0);
		wgetParam.addDispTimingDispParamObjInit(dispIndex, dispParamObj);
	}
	@Override
	protected boolean checkAllTextValue() {
		if (!checkBgcolorValue())
			return false;
		if (FastplayView.isHi3796CV300Series()) {
			if (!checkBgcolorValue(bgColorTextListR))
				return false;
			if (!checkBgcolorValue(bgColorTextListG))
				return false;
			if (!checkBgcolorValue(bgColorTextListB))
				return false;
		}
		if (!checkHueplusValue())
			return false;
		if (!checkColorTemperatureValue())
			return false;
		if (!chekSaturationValue())
			return false;
		if (!checkBrightnessValue())
			return false;
		if (!checkContrastValue())
			return false;
		if (!checkOffsetLeftValue())
			return false;
		// This method checks the top offset list.
		if (!checkOffsetText())
			return false;
		if (!checkOffsetRightValue())
			return false;
		if (!checkOffsetBottomValue())
			return false;
		if (!checkVirtualScreenWidthValue())
			return false;
		if (!checkVirtualScreenHeightValue())
			return false;
		return true;
	}

	private boolean checkVirtualScreenHeightValue() {
		// The default limit is 3840. On Hi3796CV300 series the limit depends on the list position:
		// position 0 allows up to 2160 and the others up to 1080. The minimum is always 480.
		int virtualMaxValue = 3840;
		for (int i = 0; i < virtualScreenHeightTextList.size(); i++) {
			Text virtualScreenHeightText = virtualScreenHeightTextList.get(i);
			// The limit is reassigned on every pass, so each entry gets the value for its own
			// position.
			if(FastplayView.isHi3796CV300Series()){
				if(i == 0){
					virtualMaxValue = 2160;
				}else{
					virtualMaxValue = 1080;
				}
			}
			if (!virtualScreenHeightText.isDisposed()) {
				int number = 480;
				if (!checkTextValue(virtualScreenHeightText, number, virtualMaxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Virtual_Screen_Height + NLS.bind(Messages.BaseComposite_EnterIntNumbers,
							String.valueOf(480), String.valueOf(virtualMaxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkVirtualScreenWidthValue() {
		// The default limit is 3840. On Hi3796CV300 series position 0 allows 3840 and the others
		// 1920. The minimum is 480.
		int virtualMaxValue = 3840;
		for (int i = 0; i < virtualScreenWidthTextList.size(); i++){
			if(FastplayView.isHi3796CV300Series()){
				if(i == 0){
					virtualMaxValue = 3840;
				}else{
					virtualMaxValue = 1920;
				}
			}
			Text virtualScreenWidthText = virtualScreenWidthTextList.get(i);
			if (!virtualScreenWidthText.isDisposed()) {
				int number = 480;
				if (!checkTextValue(virtualScreenWidthText, number, virtualMaxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Virtual_Screen_Width + NLS.bind(Messages.BaseComposite_EnterIntNumbers,
							String.valueOf(480), String.valueOf(virtualMaxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkOffsetBottomValue() {
		for (Text offsetTopText : offsetBottomTextList) {
			if (!offsetTopText.isDisposed()) {
				// Top and bottom offsets use a last argument of 4, while left and right use 2. The
				// same value is shown in the warning text, so the check and the message must
				// change together.
				if (!checkTextOffsetValue(offsetTopText, 0, 200,4)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Offset_Bottom
					+ NLS.bind(Messages.BaseComposite_EnterIntNumbers_OffsetParam, new Object[]{String.valueOf(0),
							String.valueOf(200),String.valueOf(4)}));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkOffsetRightValue() {
		for (Text offsetTopText : offsetRightTextList) {
			if (!offsetTopText.isDisposed()) {
				if (!checkTextOffsetValue(offsetTopText, 0, 200,2)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Offset_Right
					+ NLS.bind(Messages.BaseComposite_EnterIntNumbers_OffsetParam, new Object[]{String.valueOf(0),
							String.valueOf(200),String.valueOf(2)}));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkOffsetText() {
		for (Text offsetTopText : offsetTopTextList) {
			if (!offsetTopText.isDisposed()) {
				if (!checkTextOffsetValue(offsetTopText, 0, 200,4)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Offset_Top
					+ NLS.bind(Messages.BaseComposite_EnterIntNumbers_OffsetParam, new Object[]{String.valueOf(0),
							String.valueOf(200),String.valueOf(4)}));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkOffsetLeftValue() {
		for (Text offsetTopText : offsetLeftTextList) {
			if (!offsetTopText.isDisposed()) {
				if (!checkTextOffsetValue(offsetTopText, 0, 200,2)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Offset_Left
					+ NLS.bind(Messages.BaseComposite_EnterIntNumbers_OffsetParam, new Object[]{String.valueOf(0),
							String.valueOf(200),String.valueOf(2)}));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkContrastValue() {
		for (Text contrastText : contrastTextList) {
			if (!contrastText.isDisposed()) {
				// The range is 0..100, widened to 0..1023 on Hi3796CV300 series. Hue, saturation,
				// brightness, contrast and color temperature all use the same rule.
				int maxValue = 100;
				if(FastplayView.isHi3796CV300Series()){
					maxValue = 1023;
				}
				if (!checkTextValue(contrastText, 0, maxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Contrast
							+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
									String.valueOf(maxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkBrightnessValue() {
		for (Text brightnessText : brightnessTextList) {
			if (!brightnessText.isDisposed()) {
				int maxValue = 100;
				if(FastplayView.isHi3796CV300Series()){
					maxValue = 1023;
				}
				if (!checkTextValue(brightnessText, 0, maxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Brightness
					+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
					String.valueOf(maxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean chekSaturationValue() {
		for (Text SaturationText : saturationTextList) {
			if (!SaturationText.isDisposed()) {
				int maxValue = 100;
				if(FastplayView.isHi3796CV300Series()){
					maxValue = 1023;
				}
				if (!checkTextValue(SaturationText, 0, maxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Saturation
					+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
							String.valueOf(maxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkHueplusValue() {
		for (Text hueplusText : hueplusTextList) {
			if (!hueplusText.isDisposed()) {
				int maxValue = 100;
				if(FastplayView.isHi3796CV300Series()){
					maxValue = 1023;
				}
				if (!checkTextValue(hueplusText, 0, maxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Hueplus
							+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
									String.valueOf(maxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkColorTemperatureValue() {
		for (Text colorTemperaturText : colorTemperatureTextList) {
			if (!colorTemperaturText.isDisposed()) {
				int maxValue = 100;
				if(FastplayView.isHi3796CV300Series()){
					maxValue = 1023;
				}
				if (!checkTextValue(colorTemperaturText, 0, maxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_ColorTemperature
							+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
									String.valueOf(maxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkBgcolorValue() {
		for (Text bgColorText : bgColorTextList) {
			if (!bgColorText.isDisposed()) {
				// The hex format check runs before the range check, so text that is not hex gets
				// the hex warning instead of a range warning.
				if (!isValidHexString(bgColorText.getText())) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_BackgroundColor + Messages.ValidityCheck_Must_Hex_Number);
					return false;
				}
				// 16777215 is 0xFFFFFF, the largest 24-bit value.
				if (!checkTextValue(bgColorText, 0, 16777215)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_BackgroundColor
							+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
									String.valueOf(16777215)));
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns the largest value for index 0..3: 0xFF = 255, 0x3FF = 1023, 0xFFF = 4095 and 0xFFFF
	 * = 65535. Any other index returns 0.
	 */
	private int getBGColorMaxValue(int index) {
		if (index == 0) {
			return 0xFF;
		} else if (index == 1) {
			return 0x3FF;
		} else if (index == 2) {
			return 0xFFF;
		} else if (index == 3) {
			return 0xFFFF;
		}
		return 0;
	}

}
