package com.selnelor.fastplay.ui;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.model.baseparam.AbstractBaseParam;
import com.selnelor.fastplay.model.baseparam.Arc;
import com.selnelor.fastplay.model.baseparam.BaseParam;
import com.selnelor.fastplay.model.baseparam.Dac;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.I2SModeObj;
import com.selnelor.fastplay.model.baseparam.I2s;
import com.selnelor.fastplay.model.baseparam.SoundHdmi;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.Spdif;
import com.selnelor.fastplay.model.baseparam.WidgetParam;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.views.FastplayView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class BaseparamComposite extends SettingComposite {

    /**
     * MIPI interface ids
     */
    public static final String[] mipiArray = {"MIPI_ID_0", "MIPI_ID_1"};

    /**
     * HDMI interface id 0
     */
    public static final String hdmiArray0 = "HDMI_ID_0";

    /**
     * HDMI interface id 1
     */
    public static final String hdmiArray1 = "HDMI_ID_1";

    /**
     * display names
     */
    private static String[] disp;

    /**
     * sound names
     */
    private static String[] sound;

    /**
     * I2S names
     */
    private static String[] i2s;

    /**
     * MIPI names
     */
    private static String[] mipi;
 
    /**
     * reponse keyordinal 0
     */
    public static final int COMMON_SIMBOL_INDEX0 = 0;

    /**
     * reponse keyordinal 1
     */
    public static final int COMMON_SIMBOL_INDEX1 = 1;

    /**
     * reponse keyordinal 2
     */
    private static final int COMMON_SIMBOL_INDEX2 = 2;

    /**
     * reponse keyordinal 3
     */
    private static final int COMMON_SIMBOL_INDEX3 = 3;

    /**
     * Static, so calling the setter on one instance changes the value for every instance.
     */
    private static int disPlay0Cvbs = COMMON_SIMBOL_INDEX3;//default 3
    public void setDisPlay0Cvbs(int disPlay0Cvbs) {
		this.disPlay0Cvbs = disPlay0Cvbs;
	}

    /**
     * DAC channel defaults of display 0
     */
    private static int display0_u8DacY = 1;
    private static int display0_u8DacPb = 2;
    private static int display0_u8DacPr = 0;
    private static int display0_r = 0;
    private static int display0_g = 0;
    private static int display0_b = 0;
    private static int display0_svideoU8DacY = 0;
    private static int display0_svideoU8DacC = 0;
    private static int display0_vga_v = 0;
    private static int display0_vga_g = 0;
    private static int display0_vga_a = 0;

    /**
     * DAC channel defaults of display 1
     */
    private static int display1_u8DacY = 1;
    private static int display1_u8DacPb = 2;
    private static int display1_u8DacPr = 0;
    private static int display1_r = 0;
    private static int display1_g = 0;
    private static int display1_b = 0;
    private static int display1_svideoU8DacY = 0;
    private static int display1_svideoU8DacC = 0;
    private static int display1_cvbs = 3;
    private static int display1_vga_v = 0;
    private static int display1_vga_g = 0;
    private static int display1_vga_a = 0;

	private String[] piexlFormatArray;

	private String[] bt656Array;

	private String[] bt1120Array;

	private String[] lcdArray;

    /**
     * Static, so the value is shared by all instances.
     */
    private static boolean isBindSource=true;

	public BaseparamComposite(Composite parent, Setting setting) {
		super(parent, setting);
	}

	/**
	 * getHdmiArray
	 * 
	 * @param displayId
	 * @return String the HDMI id of the display
	 */
	private String getHdmiArray(int displayId) {
		// Only display 1 on the Hi3796CV300 series maps to HDMI_ID_1. Every other case, including
		// unknown ids, gets HDMI_ID_0.
		if (FastplayView.isHi3796CV300Series()) {
			if (displayId == 0) {
				return BaseparamComposite.hdmiArray0;
			} else if (displayId == 1) {
				return BaseparamComposite.hdmiArray1;
			}
		}
		return BaseparamComposite.hdmiArray0;
	}
	
	/**
	 * getBt656Array
	 * 
	 * @return String[]
	 */
	private String[] getBt656Array() {
		// Built lazily once per instance and returned as the same array on later calls.
		if (bt656Array == null) {
			bt656Array = new String[] { "BT656_0" };
		}
		return bt656Array;
	}

	/**
	 * getBt1120Array
	 * 
	 * @return String[]
	 */
	private String[] getBt1120Array() {
		if (bt1120Array == null) {
			bt1120Array = new String[] { "BT1120_0" };
		}
		return bt1120Array;
	}

	/**
	 * getLcdArray
	 * 
	 * @return String[]
	 */
	private String[] getLcdArray() {
		if (lcdArray == null) {
			lcdArray = new String[] { "LCD_0" };
		}
		return lcdArray;
	}
	
	/**
	 * getPiexlFormatArray
	 * 
	 * @return String[]
	 */
	private String[] getPiexlFormatArray() {
		if (piexlFormatArray == null) {
			piexlFormatArray = new String[] { "PF_8888", "PF_1555" };
		}
		return piexlFormatArray;
	}

    
    /**
     * A new array is returned on each call, so callers may change it without affecting others.
     */
    private String[] getAspectArray(){
    	String[] aspectArray=new String[]{"AUTO","4T03","16T09","221T01","USER CONFIG"};
    	
		return aspectArray;
    }

	/**
	 * get the display name by index
	 * 
	 * @param index
	 * @return String
	 */
	public static String getDisplayName(int index) {
		// The two-name array is built only while disp is null and the board is not Hi3796CV300.
		// Every other call rebuilds the three-name array. An index outside the array throws
		// ArrayIndexOutOfBoundsException.
		if (disp == null && !FastplayView.isHi3796CV300Series()) {
			disp = new String[] { "Display0", "Display1" };
		} else {
			disp = new String[] { "Display0", "Display1", "Display2" };
		}
		return disp[index];
	}

	/**
	 * get the sound name by index
	 * 
	 * @param index
	 * @return String
	 */
	public static String getSoundNames(int index) {
		// Built once and shared by all instances. Valid indexes are 0 to 2.
		if (sound == null) {
			sound = new String[] { "Sound0", "Sound1", "Sound2" };
		}
		return sound[index];
	}

	/**
	 * get the MIPI name by index
	 * 
	 * @param index
	 * @return String
	 */
	public static String getMIPIModelNames(int index) {
		// Built once and shared by all instances. Valid indexes are 0 and 1.
		if (mipi == null) {
			mipi = new String[] { "MIPI0", "MIPI1" };
		}
		return mipi[index];
	}

	/**
	 * get the I2S name by index, the Hi3796CV300 series has five
	 * 
	 * @param index
	 * @return String
	 */
	public static String getI2sModelNames(int index) {
		// The array is rebuilt on every call to match the board: indexes 0 to 4 on the Hi3796CV300
		// series, otherwise 0 to 1. Any other index throws.
		if (FastplayView.isHi3796CV300Series()) {
			i2s = new String[] { "I2S0", "I2S1", "I2S2", "I2S3", "I2S4" };
		} else {
			i2s = new String[] { "I2S0", "I2S1" };
		}
		return i2s[index];
	}

    /**
     * bgcolor min value
     */
    private static final int BGCOLOR_MIN_VALUE = 0x000000;

    /**
     * bgcolor max value
     */
    private static final int BGCOLOR_MAX_VALUE = 0xFFFFFF;

    /**
     * virtual screen min value
     */
    private static final int VIRTUAL_SCREEN_MIN_VALUE = 480;
    /**
     * virtual screen max value
     */
    private static final int VIRTUAL_SCREEN_MAX_VALUE = 3840;

    /**
     *virtual screen max width value
     */
    private static final int VIRTUAL_SCREEN_W_MAX_VALUE_HI3796CV300_INDEX1=1920;
    
    /**
     *virtual screen max width value
     */
    private static final int VIRTUAL_SCREEN_W_MAX_VALUE_HI3796CV300_INDEX0=3840;
    /**
     * virtual screen max height value
     */
    private static final int VIRTUAL_SCREEN_H_MAX_VALUE_HI3796CV300_INDEX1=1080;
    
    /**
     * virtual screen max height value
     */
    private static final int VIRTUAL_SCREEN_H_MAX_VALUE_HI3796CV300_INDEX0=2160;
    /**
     * bit width 8bit
     */
    private static final int BIT_WIDTH_8BIT = 0x0;
    /**
     * bit width 10bit
     */
    private static final int BIT_WIDTH_10BIT = 0x1;
    /**
     * bit width 12bit
     */
    private static final int BIT_WIDTH_12BIT = 0x2;
    /**
     * bit width 16bit
     */
    private static final int BIT_WIDTH_16BIT = 0x3;

    /**
     * the increase of spinner
     */
    private static final int SPINNER_INC_VALUE = 0x1;
    /**
     * the paging increase of spinner
     */
    private static final int SPINNER_PAGEINC_VALUE = 0x1;
    /**
     * the digits of spinner
     */
    private static final int SPINNER_DIGITS_VALUE = 0x0;

    /**
     * the min volume of max volume
     */
    private static final int MIM_VOLUME = 0;

    /**
     * the max volume of max volume
     */
    private static final int MAX_VOLUME = 100;

    /**
     * the init volume of max
     */
    private static final int INIT_VOLUME = 30;

    /**
     * the init value of format param
     */
    private static final int FORMAT_PARAM_INIT_VALUE = 0X0;

    /**
     * the max text len of 3
     */
    private static final int MAX_TEXT_LEN_3 = 3;

    /**
     * max value of u8 which is 255
     */
    private static final int MAX_VALUE_U8 = 255;

    /**
     * the init volume of bpp
     */
    private static final int BPP_INIT_VOLUME = 128;

    /**
     * the init volume of bri,contrust and saturation
     */
    private static final int BRI_PERCENT_INIT_VOLUME =0;

	/**
	 * The star quantifier lets the empty string match as well as any run of digits.
	 */
	private final Pattern patten = Pattern.compile("^[0-9]*$");

	private Pattern pattenHex = Pattern.compile("^[0-f]*$");

	/**
     * the text list of bgcolor
     */
    private static ArrayList<Text> bgColorTextList = new ArrayList<Text>();

    
    /**
     * These lists are static and shared by every composite of this class, not owned by one
     * instance.
     */
    private static ArrayList<Text> bgColorTextListR = new ArrayList<Text>();
    private static ArrayList<Text> bgColorTextListG = new ArrayList<Text>();
    private static ArrayList<Text> bgColorTextListB = new ArrayList<Text>();
    
    /**
     * hue add list
     */
    private static ArrayList<Text> hueplusTextList = new ArrayList<Text>();

    /**
     * color temperature list
     */
    private static ArrayList<Text> colorTemperatureTextList = new ArrayList<Text>();

    /**
     * saturation list
     */
    private static ArrayList<Text> saturationTextList = new ArrayList<Text>();

    /**
     * brightness add list
     */
    private static ArrayList<Text> brightnessTextList = new ArrayList<Text>();

    /**
     * contrast add list
     */
    private static ArrayList<Text> contrastTextList = new ArrayList<Text>();

    /**
     * offset left list
     */
    private static ArrayList<Text> offsetLeftTextList = new ArrayList<Text>();

    /**
     * offset top list
     */
    private static ArrayList<Text> offsetTopTextList = new ArrayList<Text>();

    /**
     * offset right list
     */
    private static ArrayList<Text> offsetRightTextList = new ArrayList<Text>();

    /**
     * offset bottom list
     */
    private static ArrayList<Text> offsetBottomTextList = new ArrayList<Text>();

    /**
     * virtual screen width list
     */
    private static ArrayList<Text> virtualScreenWidthTextList = new ArrayList<Text>();

    /**
     * virtual screen height list
     */
    private static ArrayList<Text> virtualScreenHeightTextList = new ArrayList<Text>();

    /**
     * deepColorModeCombol List
     */
    private static ArrayList<Combo> deepColorModeComboList = new ArrayList<Combo>();

    /**
     * video output mode combo
     */
    private Combo vidOutModeCombo;

    /**
     * Hdrcombo
     */
    private Combo hdrCombo;

    /**
     * color space type combo
     */
    private Combo colorSpaceTypeCombo;

    /**
     * comboCvbsOutputStandard
     */
    private Combo comboCvbsOutputStandard;

    /**
     * textVicList
     */
    private static ArrayList<Text> textVicList = new ArrayList<Text>();

    /**
     * hdrMatchContent
     */
    private Combo comHdrMatchContent;

    private Combo comDispmngSceneMode;

    private InterFaceDialog interFaceDialog;

    private DispTimingDialog dispTimingDialog;

    /**
	 * toolkit
	 */
	private FormToolkit ft;
	
	/**
	 * form
	 */
	private ScrolledForm form;
	
	/**
	 * body
	 */
	private Composite body;
	
	private Composite i2sCom;
    
    
	/**
	 * wgetParam
	 */
	private WidgetParam wgetParam;

    /**
     * set Interface Cntrol by type
     * 
     * @param cs
     *            composite
     * @param interFaceArray
     *            the interface array
     * @param type
     *            the independent device type
     * @param dispName
     */
	public void setInterfaceCntrol(Composite cs, String[] interFaceArray,
			String type, Composite body, FormToolkit ft, ScrolledForm form,
			Section section, String dispName) {
		// Only controls with data set are disposed. Untagged controls such as labels stay. Nulling
		// the entry only clears the local array.
		Control[] children = cs.getChildren();
		// remove all controls that carry data
		for (int index = 0; index < children.length; index++) {
			Object data = children[index].getData();
			if (null != data) {
				children[index].dispose();
				children[index] = null;
			}
		}

		// Only the exact string "disp" selects display interfaces. Any other type is treated as
		// sound.
		if ("disp".equals(type)) {
			for (int index = 0; index < interFaceArray.length; index++) {
				String name = interFaceArray[index];
				createDispInterface(cs, name, dispName);
			}
		} else {
			// The counters are passed before they are incremented, so each I2S or ARC entry gets
			// its position among entries of the same kind. For example, ["I2S", "ARC", "I2S"]
			// creates I2S 0, ARC 0, then I2S 1.
			int i2s = 0;
			int arc = 0;
			for (int index = 0; index < interFaceArray.length; index++) {
				String name = interFaceArray[index];
				createSoundInterface(cs, name, body, ft, form, section,
						dispName, i2s, arc);
				if ("I2S".equalsIgnoreCase(name)) {
					i2s++;
				} else if ("ARC".equalsIgnoreCase(name)) {
					arc++;
				}
			}
		}

	}
    
	
	 /**
     * set ReadInterface Cntrol
     * 
     * @param cs
     * @param interFaceArray
     * @param type
     * @param dispName
     * @param currentParam
     */
	public void setReadInterface(Composite cs, String[] interFaceArray,
			String type, Composite body, FormToolkit ft, ScrolledForm form,
			Section section, String dispName, AbstractBaseParam currentParam,
			int currentIndex) {
		Control[] children = cs.getChildren();
		// remove all controls that carry data, except the base key enable control
		for (int index = 0; index < children.length; index++) {
			Object data = children[index].getData();
			System.out.println(data);
			// Controls tagged "basekeyenable" are kept so the base key enable control survives the
			// rebuild, while every other control that carries data is disposed.
			if (null != data && data != "basekeyenable") {
				children[index].dispose();
				children[index] = null;
			}
		}
		if ("disp".equals(type)) {
			for (int index = 0; index < interFaceArray.length; index++) {
				String name = interFaceArray[index];
				readDispAndCreate(cs, name, dispName, currentParam);
			}
		} else {
			// Only ARC is counted here, because the I2S names read back already carry their index,
			// such as "I2S0".
			int arc = 0;
			for (int index = 0; index < interFaceArray.length; index++) {
				String name = interFaceArray[index];
				readSoundAndCreate(cs, name, body, ft, form, section,
						currentParam, currentIndex, arc);
				if ("ARC".equalsIgnoreCase(name)) {
					arc++;
				}
			}
			// Runs after the sound interfaces are rebuilt, so the I2S area matches the new set.
			this.hideOrShowI2sArea(body, ft, form);
		}
		// The composite is laid out first and the form reflowed after, so the scrolled area picks
		// up the new control sizes.
		cs.layout(true);
		form.reflow(true);
	}
	
	
	public void readParamToInterface(Composite cs, Composite body, FormToolkit ft, ScrolledForm form,
			AbstractBaseParam currentParam, int currentIndex){
		// Parameter types other than display, sound and I2S mode are ignored.
		if(currentParam instanceof DispParamObj){
			DispParamObj dispParamObj=(DispParamObj) currentParam;

            // A format counts as custom timing if it matches the CUSTOM_TIMING ordinal of either
            // enum family.
            if(dispParamObj.getFormat()==HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.CUSTOM_TIMING.ordinal()||
            		dispParamObj.getFormat()==HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.CUSTOM_TIMING.ordinal())
            {
                // The timing dialog is created once and reused. On every read, its last parameter
                // and the widget parameter entry for this index are refreshed.
                if(dispTimingDialog==null){
                	dispTimingDialog=new DispTimingDialog(getShell(),wgetParam,currentIndex);
                	dispTimingDialog.setLastDispParamObj(dispParamObj);
                	wgetParam.addDispTimingDispParamObj(currentIndex, dispParamObj);
                }else{
                	dispTimingDialog.setLastDispParamObj(dispParamObj);
                	wgetParam.addDispTimingDispParamObj(currentIndex, dispParamObj);
                }

            }
            // The interface list is rebuilt from the read parameters, not from the current
            // widgets.
            String[] interfaceNames=readExitNames("disp",currentIndex);

            setReadInterface(cs, interfaceNames, "disp",body, ft, form, null,
					"Display" + currentIndex, currentParam,currentIndex);
		}else if(currentParam instanceof SoundParamObj){
			String[] interfaceNames=readExitNames("SOUND",currentIndex);

            setReadInterface(cs, interfaceNames, "SOUND", body, ft, form, null,
					"Sound" + currentIndex, currentParam,currentIndex);
		}else if(currentParam instanceof I2SModeObj){
			I2SModeObj i2SModeObj=(I2SModeObj) currentParam;	
			readI2sAndCreate(body,ft,form,i2SModeObj);
		}
	}
	
	private String[] readExitNames(String type, int currentIndex) {
		List<String> interfaceNames = new ArrayList<String>();

		BaseParam readParamObj = (BaseParam) ((PrepareSetting) getSetting())
				.getReadParamObj();

		// "disp" selects display names. Any other type reads the sound entry at currentIndex.
		if ("disp".equals(type)) {
			createDisp(currentIndex, interfaceNames, readParamObj);
		} else {
			crateSound(currentIndex, interfaceNames, readParamObj);
		}

		// Copies the names in list order, so the display or sound interfaces are created in the
		// order they were collected.
		String[] interfaceNamesTemp = new String[interfaceNames.size()];
		for (int index = 0; index < interfaceNames.size(); index++) {
			interfaceNamesTemp[index] = interfaceNames.get(index).toString();
		}
		return interfaceNamesTemp;
	}
	
	/**
	 * collect the sound interface names of the read parameters, dropping
	 * the first entry of a list when it holds the unset value
	 * 
	 * @param currentIndex
	 * @param interfaceNames
	 * @param readParamObj
	 */
	private void crateSound(int currentIndex, List<String> interfaceNames,
			BaseParam readParamObj) {
		// Collects one interface name per entry that the read parameters hold. When the first
		// entry of a list holds the unset value, that entry is removed from the model list itself
		// and no name is added. A second call therefore sees the shortened list.
		SoundParamObj[] soundParamArray = readParamObj.getSoundParayArray();
		SoundParamObj soundParamObj = soundParamArray[currentIndex];
		List<Spdif> spdifList = soundParamObj.getSpdif();

		boolean isRemoveSpdif = false;
		boolean isRemoveDac = false;
		List<Dac> dacList = null;
		List<SoundHdmi> sound_hdmiList = null;
		boolean isRemoveHdmi = false;
		List<Arc> arcList = null;
		boolean isRemoveArc = false;
		if (spdifList != null && spdifList.size() > 0) {
			Spdif spdif = spdifList.get(0);
			// A value of 1 marks SPDIF as unset.
			if (spdif.getSpdif() == 1) {
				isRemoveSpdif = true;
			}
			if (isRemoveSpdif) {
				soundParamObj.getSpdif().remove(spdif);
			} else {
				for (int index = 0; index < spdifList.size(); index++) {
					Spdif spdifTemp = spdifList.get(index);
					if (spdifTemp != null) {
						interfaceNames.add(HI_UNF_MCE.AUDIOINTERFACE.SPDIF
								.name());
					}
				}
			}
		}
		dacList = soundParamObj.getDac();
		if (dacList != null && dacList.size() > 0) {
			Dac dac = dacList.get(0);
			// A value of 1 marks DAC as unset.
			if (dac.getDac() == 1) {
				isRemoveDac = true;
			}

			if (isRemoveDac) {
				soundParamObj.getDac().remove(dac);
			} else {
				for (int index = 0; index < dacList.size(); index++) {
					Dac dacTemp = dacList.get(index);
					if (dacTemp != null) {
						interfaceNames.add(HI_UNF_MCE.AUDIOINTERFACE.DAC
								.name());
					}
				}
			}

		}

		sound_hdmiList = soundParamObj.getSound_hdmi();
		if (sound_hdmiList != null && sound_hdmiList.size() > 0) {
			SoundHdmi sound_hdmi = sound_hdmiList.get(0);
			      
			// HDMI counts as unset at 1, or at -1 on the Hi3796CV300 series.
			int defaultHdmi=1;
			if(FastplayView.isHi3796CV300Series()){
				defaultHdmi=-1;
			}
			if (sound_hdmi.getHdmi() == defaultHdmi) {
				isRemoveHdmi = true;
			}

			if (isRemoveHdmi) {
				soundParamObj.getSound_hdmi().remove(sound_hdmi);
			} else {
				for (int index = 0; index < sound_hdmiList.size(); index++) {
					SoundHdmi sound_hdmiTemp = sound_hdmiList.get(index);
					if (sound_hdmiTemp != null) {
						interfaceNames.add(HI_UNF_MCE.AUDIOINTERFACE.HDMI
								.name());
					}
				}
			}
		}

		arcList = soundParamObj.getArc();
		if (arcList != null && arcList.size() > 0) {
			Arc arc = arcList.get(0);
			
			// ARC uses the same unset rule as HDMI: 1, or -1 on the Hi3796CV300 series.
			int defaultValue=1;
			if(FastplayView.isHi3796CV300Series()){
				defaultValue=-1;
			}
			if (arc.getArc() == defaultValue) {
				isRemoveArc = true;
			}

			if (isRemoveArc) {
				soundParamObj.getArc().remove(arc);
			} else {
				for (int index = 0; index < arcList.size(); index++) {
					Arc arcTemp = arcList.get(index);
					if (arcTemp != null) {
						interfaceNames.add(HI_UNF_MCE.AUDIOINTERFACE.ARC
								.name());
					}
				}
			}
		}

		List<I2s> i2sList = null;
		int len = soundParamObj.getI2SModel().size();
		I2s[] i2sArray = new I2s[len];
		i2sList = soundParamObj.getI2SModel();

		if (i2sList != null && i2sList.size() > 0) {
			for (int index = 0; index < i2sList.size(); index++) {
				i2sArray[index] = i2sList.get(index);
				// I2S names carry the list index as a suffix, unlike the other interfaces. A name
				// is added for every position, null entries included.
				interfaceNames
						.add(HI_UNF_MCE.AUDIOINTERFACE.I2S.name() + index);
			}
		}
		// Stores the array back after its entries may have been changed by the removals above.
		readParamObj.setSoundParamArray(soundParamArray);
	}

}
