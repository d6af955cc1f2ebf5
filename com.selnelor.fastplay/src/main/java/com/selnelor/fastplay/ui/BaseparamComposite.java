/*
 * Builds the base-parameter page as an Eclipse Forms scrolled form with one section per display
 * (three on Hi3796CV300, two on other chips), three sound sections, and I2S sections that exist
 * only while some sound row selects an I2S output. Every input is tagged through setData with keys
 * such as "ypbpr1" or "spdif2". getParam hands each registered display, sound and I2S composite to
 * WidgetParam.getBaseParam, which turns those tags into one BaseParam. The reverse path,
 * readParamToInterface, first prunes unset entries from the read BaseParam in readExitNames and
 * then rebuilds the interface rows from what is left. Static DAC values, static per-display Text
 * lists and the static bind flag are shared by every instance, so createControl must run before
 * getParam, readParamToInterface or checkAllTextValue, and it clears those lists on each build.
 * While the bind flag is set, focus-lost listeners copy each edited value onto the control with
 * the same key in display 0's settings group.
 */
package com.selnelor.fastplay.ui;
import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.HI_UNF_MCE;
import com.selnelor.fastplay.hi.HI_UNF_MCE.DISPINTERFACE;
import com.selnelor.fastplay.hi.HI_UNF_MCE.DISPINTERFACEHI3796CV300;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_DISP;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E;
import com.selnelor.fastplay.model.Setting;
import com.selnelor.fastplay.model.baseparam.AbstractBaseParam;
import com.selnelor.fastplay.model.baseparam.Arc;
import com.selnelor.fastplay.model.baseparam.BaseParam;
import com.selnelor.fastplay.model.baseparam.Bt1120;
import com.selnelor.fastplay.model.baseparam.Bt656;
import com.selnelor.fastplay.model.baseparam.Cvbs;
import com.selnelor.fastplay.model.baseparam.Dac;
import com.selnelor.fastplay.model.baseparam.DispParamObj;
import com.selnelor.fastplay.model.baseparam.DispParamObj.BASE_DISP_ATTRNAME;
import com.selnelor.fastplay.model.baseparam.Hdmi;
import com.selnelor.fastplay.model.baseparam.I2SModeObj;
import com.selnelor.fastplay.model.baseparam.I2s;
import com.selnelor.fastplay.model.baseparam.Lcd;
import com.selnelor.fastplay.model.baseparam.Mipi;
import com.selnelor.fastplay.model.baseparam.MipiModeObj;
import com.selnelor.fastplay.model.baseparam.MipiPanelCmdObj;
import com.selnelor.fastplay.model.baseparam.Rgb;
import com.selnelor.fastplay.model.baseparam.SoundHdmi;
import com.selnelor.fastplay.model.baseparam.SoundParamObj;
import com.selnelor.fastplay.model.baseparam.Spdif;
import com.selnelor.fastplay.model.baseparam.SubParam;
import com.selnelor.fastplay.model.baseparam.Svideo;
import com.selnelor.fastplay.model.baseparam.Vga;
import com.selnelor.fastplay.model.baseparam.WidgetParam;
import com.selnelor.fastplay.model.baseparam.Ypbpr;
import com.selnelor.fastplay.processor.PrepareSetting;
import com.selnelor.fastplay.views.FastplayView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ColumnLayout;
import org.eclipse.ui.forms.widgets.ColumnLayoutData;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Settings page for base parameters. Each display gets its own group of controls, and their
 * defaults depend on which chip series FastplayView reports. Each interface gets its own composite
 * and fields, tagged through setData with keys from DispParamObj.BASE_DISP_ATTRNAME so they can be
 * looked up by key. The entered DAC values are kept in static fields, so all instances share them
 * and a rebuilt panel shows the last accepted values. Its check methods show one warning dialog for
 * the first bad field and return false.
 */
public class BaseparamComposite extends SettingComposite {

    /**
     * MIPI interface ids
     * Items of the MIPI combo. The stored MIPI value is used as an index into this list, so 0 and
     * 1 are the only values that select an item.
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
     * Last accepted CVBS value of display 0, starting at 3. It is static, so the instance setter
     * below changes it for every composite at once. It seeds the CVBS text in
     * createDisp0Interface, createInterfcArea and createInterfcAreaHi3796CV300, so a rebuilt page
     * shows the last value that passed the checks.
     */
    private static int disPlay0Cvbs = COMMON_SIMBOL_INDEX3;//default 3
    /**
     * Called by each display 0 CVBS listener only after the text has passed the digit test and the
     * 0 to 255 range check, so the stored value always stays within 0 to 255.
     */
    public void setDisPlay0Cvbs(int disPlay0Cvbs) {
		this.disPlay0Cvbs = disPlay0Cvbs;
	}

    /**
     * DAC channel defaults of display 0
     * These statics are shared by every instance. A value typed in one composite is the starting
     * value the next time an interface block is built.
     */
    private static int display0_u8DacY = 1;
    /**
     * Each of these fields is written by the listener of one display 0 field and read when that
     * row is next built with defaults. Rows filled from read parameters set their text before the
     * listener is attached, so a read value reaches these fields only after the user edits it.
     */
    private static int display0_u8DacPb = 2;
    private static int display0_u8DacPr = 0;
    private static int display0_r = 0;
    private static int display0_g = 0;
    private static int display0_b = 0;
    private static int display0_svideoU8DacY = 0;
    private static int display0_svideoU8DacC = 0;
    /**
     * VGA channels of display 0: the vga1 field writes display0_vga_r, vga2 writes display0_vga_g
     * and vga3 writes display0_vga_b.
     */
    private static int display0_vga_r = 0;
    private static int display0_vga_g = 0;
    private static int display0_vga_b = 0;

    /**
     * DAC channel defaults of display 1
     * These values are static, so they are shared by every instance and outlast a rebuild of the
     * composite. Each holds the last value its field's listener accepted. Until a listener runs,
     * the defaults apply: DacPr 0, DacY 1, DacPb 2, cvbs 3, the rest 0.
     */
    private static int display1_u8DacY = 1;
    /**
     * Display1 and Display2 share these fields, because createDispInterface and readDispAndCreate
     * send both names to the same display-1 builders. Example: typing 7 into Display2's YPBPR Y
     * field sets display1_u8DacY to 7, and the next YPBPR row built for Display1 starts with 7.
     */
    private static int display1_u8DacPb = 2;
    private static int display1_u8DacPr = 0;
    private static int display1_r = 0;
    private static int display1_g = 0;
    private static int display1_b = 0;
    private static int display1_svideoU8DacY = 0;
    private static int display1_svideoU8DacC = 0;
    /**
     * Seeds the CVBS text of rows built for Display1 or Display2 by createOtherDispInterface; the
     * CVBS listener in readAndCreatDisplay1 also writes it when the user edits that field.
     */
    private static int display1_cvbs = 3;
    private static int display1_vga_r = 0;
    private static int display1_vga_g = 0;
    private static int display1_vga_b = 0;

	/**
	 * Filled by getPiexlFormatArray on first use and then reused by the pixel format combo of
	 * every display built by this instance.
	 */
	private String[] piexlFormatArray;

	/**
	 * bt656Array, bt1120Array and lcdArray each hold a single item once filled, so among the
	 * stored values that readAndCreatDisplay0 and readAndCreatDisplay1 select, only 0 shows an
	 * item.
	 */
	private String[] bt656Array;

	private String[] bt1120Array;

	private String[] lcdArray;

    /**
     * Static flag read by every focus-lost listener from addLosesfocus; when true, the edited
     * value is copied onto display 0. createBindSourceArea sets it false on Hi3796CV300 and true
     * elsewhere, and each bind check box changes it for all instances and all displays at once.
     */
    private static boolean isBindSource=true;

	/**
	 * Builds no widgets; ft, form, body and wgetParam stay null until createControl runs, so
	 * getParam, readParamToInterface and the getters below depend on that call having happened
	 * first.
	 */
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
		// Only Hi3796CV300 with displayId 1 yields HDMI_ID_1; every other id, and every id on
		// other chips, yields HDMI_ID_0. Example: displayId 2 on Hi3796CV300 matches neither test,
		// falls through and returns HDMI_ID_0.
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
		// Created once per instance; rows select a stored index into this array, and with one item
		// only index 0 shows a selection, while SWT ignores any other index.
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
		// Same lazy single-item pattern as getBt656Array, used by the BT1120 combos of every
		// display.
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
		// Same lazy single-item pattern, used by the LCD combos of every display.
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
		// Every display's pixel format combo uses this array and selects index 0, PF_8888, by
		// default.
		if (piexlFormatArray == null) {
			piexlFormatArray = new String[] { "PF_8888", "PF_1555" };
		}
		return piexlFormatArray;
	}

    
    private String[] getAspectArray(){
    	// A new array on each call. The aspect combo selects index 2, "16T09", by default, and its
    	// listener enables the user width and height only when the selection index equals the
    	// ASPECT_RATIO_USER ordinal.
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
		// The two-name array is built unless the board is Hi3796CV300, which has three displays.
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		if (!FastplayView.isHi3796CV300Series()) {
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
		// Built once with three names because createControl always creates three sound sections;
		// an index above 2 throws ArrayIndexOutOfBoundsException.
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
		// Built once; indexes 0 and 1 are the only ones that return a name, any other throws
		// ArrayIndexOutOfBoundsException.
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
		// Rebuilt on every call, like getDisplayName, so the chip series at call time decides the
		// length: indexes 0 to 4 on Hi3796CV300, 0 and 1 otherwise. The I2S section titles come
		// from here, so an I2S selection index beyond that range throws
		// ArrayIndexOutOfBoundsException while the section is built.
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
	 * Accepts only ASCII digits, and because of the star it also accepts the empty string, which
	 * is why the listeners test the length separately after this match. With no sign allowed and a
	 * three-character limit on the DAC fields, text that passes parses to a value from 0 to 999.
	 */
	private final Pattern patten = Pattern.compile("^[0-9]*$");

	/**
	 * Lowercase hex digits only, with no "0x" prefix; addModifyListene lowercases the text before
	 * matching, so "FF" and "ff" both pass while "0x1" fails.
	 */
	private Pattern pattenHex = Pattern.compile("^[0-9a-f]*$");

	/**
     * the text list of bgcolor
     */
    private static ArrayList<Text> bgColorTextList = new ArrayList<Text>();

    
    /**
     * These lists are static and shared by every composite of this class, not owned by one
     * instance.
     * createControl clears them before each build.
     * The separate R, G and B lists are validated only on Hi3796CV300 series.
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
     * Static and shared by all instances; item i is paired with the i-th background colour text.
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
     * Static like the other per-display lists; this one only gets entries on the Hi3796CV300
     * series.
     */
    private static ArrayList<Text> textVicList = new ArrayList<Text>();

    /**
     * hdrMatchContent
     */
    private Combo comHdrMatchContent;

    /**
     * Scene mode combo of a display group; like comHdrMatchContent it is created only when both
     * the Hi3798MV200 and the Hi3796CV300 series checks hold, and each display overwrites the
     * field, so it refers to the last display built.
     */
    private Combo comDispmngSceneMode;

    /**
     * Replaced each time an interface button is pressed. After open returns, getTypeObj element 0
     * equal to 0 means the dialog was cancelled, and element 1 holds the chosen interface names as
     * a String array.
     */
    private InterFaceDialog interFaceDialog;

    /**
     * One dialog object per composite, shared by all displays: the format combo listener replaces
     * it on each custom-timing selection, while readParamToInterface creates it once and then only
     * updates its last DispParamObj.
     */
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
	
	/**
	 * Holds the composite of the last section built by createI2sModeArea and is returned by
	 * getI2sCom; readI2sAndCreate uses a local variable of the same name and so does not update
	 * this field.
	 */
	private Composite i2sCom;
    
    
	/**
	 * wgetParam
	 */
	private WidgetParam wgetParam;

    // define each form section type
    protected static enum SectionType {
        /**
         * SOUND and I2S are the section tags that getCreateI2S, removeI2SPanel and removeI2sPanle
         * compare with getData to pick sound and I2S sections out of the form body.
         */
        DISP, SOUND, I2S
    }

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
		// Interface rows are the only children carrying data; the interface button has none, so it
		// survives while every row is disposed. Example: a group holding the button, a "cvbs" row
		// and an "hdmi" row keeps only the button, and the new names are then built after it.
		// Nulling the array slot only affects this local copy.
		Control[] children = cs.getChildren();
		// remove all controls that carry data
		for (int index = 0; index < children.length; index++) {
			Object data = children[index].getData();
			if (null != data) {
				children[index].dispose();
				children[index] = null;
			}
		}

		// "disp" is matched case-sensitively, while the sound sections pass "SOUND"; any type
		// string other than "disp" takes the sound branch.
		if ("disp".equals(type)) {
			for (int index = 0; index < interFaceArray.length; index++) {
				String name = interFaceArray[index];
				createDispInterface(cs, name, dispName);
			}
		} else {
			// Counters of I2S and ARC names seen so far. Each is passed before it is incremented,
			// so for names [I2S, I2S, ARC] the I2S rows select items 0 and 1 and the ARC row
			// receives 0; createSoundInterface uses the ARC count only on Hi3796CV300.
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
		// Clears the rows the same way as setInterfaceCntrol, but then fills the new rows from
		// currentParam rather than defaults, and refreshes the layout itself instead of leaving
		// that to the caller.
		Control[] children = cs.getChildren();
		// remove all controls that carry data, except the base key enable control
		for (int index = 0; index < children.length; index++) {
			Object data = children[index].getData();
			System.out.println(data);
			if (null != data && data != "basekeyenable") {
				children[index].dispose();
				children[index] = null;
			}
		}
		// Display rows receive currentParam cast to DispParamObj inside readDispAndCreate, so a
		// "disp" call with any other parameter type throws ClassCastException there.
		if ("disp".equals(type)) {
			for (int index = 0; index < interFaceArray.length; index++) {
				String name = interFaceArray[index];
				readDispAndCreate(cs, name, dispName, currentParam);
			}
		} else {
			// ARC names are counted in order and the count is passed as arcNumber before
			// incrementing, so two ARC names read ARC list entries 0 and 1.
			int arc = 0;
			for (int index = 0; index < interFaceArray.length; index++) {
				String name = interFaceArray[index];
				readSoundAndCreate(cs, name, body, ft, form, section,
						currentParam, currentIndex, arc);
				if ("ARC".equalsIgnoreCase(name)) {
					arc++;
				}
			}
			// After the sound rows exist, I2S sections are added or removed so they match whether
			// any sound section now holds an I2S row.
			this.hideOrShowI2sArea(body, ft, form);
		}
		// layout(true) sizes the new rows, and reflow(true) lets the scrolled form recompute its
		// scroll extent; without both, the rebuilt rows can show with no size or past the scroll
		// range.
		cs.layout(true);
		form.reflow(true);
	}
	
	
	/**
	 * Dispatches on the concrete type of currentParam; a parameter of any other type leaves the
	 * page unchanged. The I2S branch ignores cs and adds a new section to body instead.
	 */
	public void readParamToInterface(Composite cs, Composite body, FormToolkit ft, ScrolledForm form,
			AbstractBaseParam currentParam, int currentIndex){
		if(currentParam instanceof DispParamObj){
			DispParamObj dispParamObj=(DispParamObj) currentParam;

            // A format counts as custom timing if it matches the CUSTOM_TIMING ordinal of the
            // format list that the chip loaded.
            if(dispParamObj.getFormat()==customTimingOrdinal())
            {
                // Both branches store the read DispParamObj as the dialog's last value and
                // register it in wgetParam under currentIndex; getParam later finds that entry and
                // copies its timing fields onto the display's parameters.
                if(dispTimingDialog==null){
                	dispTimingDialog=new DispTimingDialog(getShell(),wgetParam,currentIndex);
                	dispTimingDialog.setLastDispParamObj(dispParamObj);
                	wgetParam.addDispTimingDispParamObj(currentIndex, dispParamObj);
                }else{
                	dispTimingDialog.setLastDispParamObj(dispParamObj);
                	wgetParam.addDispTimingDispParamObj(currentIndex, dispParamObj);
                }

            }
            // The names come from the BaseParam held by the setting, not from currentParam, and
            // readExitNames also strips unset entries from that BaseParam as a side effect.
            String[] interfaceNames=readExitNames("disp",currentIndex);

            // section is passed as null because display rows never use it; the display name is
            // rebuilt from the index, e.g. 1 gives "Display1", which readDispAndCreate routes to
            // the display-1 builder.
            setReadInterface(cs, interfaceNames, "disp",body, ft, form, null,
					"Display" + currentIndex, currentParam,currentIndex);
		}else if(currentParam instanceof SoundParamObj){
			// Any type other than "disp" makes readExitNames collect sound names, so "SOUND" here
			// only has to differ from "disp".
			String[] interfaceNames=readExitNames("SOUND",currentIndex);

            setReadInterface(cs, interfaceNames, "SOUND", body, ft, form, null,
					"Sound" + currentIndex, currentParam,currentIndex);
		}else if(currentParam instanceof I2SModeObj){
			I2SModeObj i2SModeObj=(I2SModeObj) currentParam;	
			readI2sAndCreate(body,ft,form,i2SModeObj);
		}
	}
	
	/**
	 * Requires getSetting to be a PrepareSetting whose read object is a BaseParam, or the casts
	 * throw ClassCastException. The names come back in the order the helpers add them, e.g. YPBPR
	 * before HDMI for a display.
	 */
	private String[] readExitNames(String type, int currentIndex) {
		List<String> interfaceNames = new ArrayList<String>();

		BaseParam readParamObj = (BaseParam) ((PrepareSetting) getSetting())
				.getReadParamObj();

		if ("disp".equals(type)) {
			createDisp(currentIndex, interfaceNames, readParamObj);
		} else {
			crateSound(currentIndex, interfaceNames, readParamObj);
		}

		// Copies the list into an array because setReadInterface takes String[].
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
		// currentIndex must lie within the sound array, or this throws
		// ArrayIndexOutOfBoundsException before any name is collected.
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
		// A first SPDIF entry whose value is 1 marks the interface as unset: that entry is removed
		// from the read parameters and no name is added. Otherwise one SPDIF name is added per
		// non-null entry, e.g. a list holding one entry with value 0 gives ["SPDIF"].
		if (spdifList != null && spdifList.size() > 0) {
			Spdif spdif = spdifList.get(0);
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
		// DAC follows the same rule as SPDIF: a first entry with value 1 is removed, any other
		// first value adds one DAC name per non-null entry.
		if (dacList != null && dacList.size() > 0) {
			Dac dac = dacList.get(0);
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
			      
			// The unset marker for HDMI depends on the chip: 1 by default and -1 on Hi3796CV300.
			// Example: on Hi3796CV300 a first entry with value -1 is removed, while value 1 adds
			// "HDMI".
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
			
			// ARC uses the same chip-dependent unset marker as HDMI: 1 by default, -1 on
			// Hi3796CV300.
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

		// I2S entries are never removed here; each list position adds a numbered name, so two
		// entries give "I2S0" and "I2S1". readSoundAndCreate later builds no row for an entry that
		// is null or holds -1.
		List<I2s> i2sList = null;
		int len = soundParamObj.getI2SModel().size();
		I2s[] i2sArray = new I2s[len];
		i2sList = soundParamObj.getI2SModel();

		if (i2sList != null && i2sList.size() > 0) {
			for (int index = 0; index < i2sList.size(); index++) {
				i2sArray[index] = i2sList.get(index);
				interfaceNames
						.add(HI_UNF_MCE.AUDIOINTERFACE.I2S.name() + index);
			}
		}
		// The lists inside soundParamArray were changed in place; storing the array back keeps the
		// read BaseParam consistent with the names returned.
		readParamObj.setSoundParamArray(soundParamArray);
	}

    /**
     * Collects the names of the configured display interfaces; an interface whose
     * values are all -1 is treated as unused and dropped from the parameters.
     */
    private void createDisp(int index, List<String> interfaceNames, BaseParam readParam) {
        DispParamObj[] dispParamArray = readParam.getDispParamArray();
        DispParamObj dispParam = dispParamArray[index];
        // YPBPR DAC values are strings, so the unset test compares each with "-1"; the interface
        // is dropped only when all three equal "-1".
        List<SubParam> ypbprs = dispParam.getYpbpr();
        if (ypbprs != null && ypbprs.size() > 0) {
            Ypbpr ypbpr = (Ypbpr) ypbprs.get(0);
            if (!(ypbpr.getU8DacPb().equals("-1") && ypbpr.getU8DacPr().equals("-1") && ypbpr.getU8DacY().equals("-1"))) {
                for (int i = 0; i < ypbprs.size(); i++) {
                    if (ypbprs.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.YPBPR.name());
                    }
                }
            } else {
                dispParam.getYpbpr().remove(ypbpr);
            }
        }
        List<SubParam> rgbs = dispParam.getRgb();
        if (rgbs != null && rgbs.size() > 0) {
            Rgb rgb = (Rgb) rgbs.get(0);
            // RGB is dropped only when all three channels are -1; a single set channel keeps the
            // name.
            if (!(rgb.getR() == -1 && rgb.getG() == -1 && rgb.getB() == -1)) {
                for (int i = 0; i < rgbs.size(); i++) {
                    if (rgbs.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.RGB.name());
                    }
                }
            } else {
                dispParam.getRgb().remove(rgb);
            }
        }
        List<SubParam> svideos = dispParam.getSvideo();
        if (svideos != null && svideos.size() > 0) {
            Svideo svideo = (Svideo) svideos.get(0);
            // S-Video is kept when either DAC value differs from -1.
            if (!(svideo.getU8DacC() == -1 && svideo.getU8DacY() == -1)) {
                for (int i = 0; i < svideos.size(); i++) {
                    if (svideos.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.SVIDEO.name());
                    }
                }
            } else {
                dispParam.getSvideo().remove(svideo);
            }
        }
        List<SubParam> cvbss = dispParam.getCvbs();
        if (cvbss != null && cvbss.size() > 0) {
            Cvbs cvbs = (Cvbs) cvbss.get(0);
            // CVBS holds a string, compared with "-1" ignoring case.
            if (!(cvbs.getCvbs().equalsIgnoreCase("-1"))) {
                for (int i = 0; i < cvbss.size(); i++) {
                    if (cvbss.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.CVBS.name());
                    }
                }
            } else {
                dispParam.getCvbs().remove(cvbs);
            }
        }

        List<SubParam> hdmi = dispParam.getHdmi();
        if (hdmi != null && hdmi.size() > 0) {
            Hdmi h = (Hdmi) hdmi.get(0);
            if (!(h.getHdmi() == -1)) {
                for (int i = 0; i < hdmi.size(); i++) {
                    if (hdmi.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.HDMI.name());
                    }
                }
            } else {
                dispParam.getHdmi().remove(h);
            }
        }
        List<SubParam> mipi = dispParam.getMipi();
        if (mipi != null && mipi.size() > 0) {
            Mipi h = (Mipi) mipi.get(0);
            // Unlike the other interfaces, an unset MIPI clears the whole list rather than
            // removing only the first entry. The name added comes from the Hi3796CV300 enum, and
            // the builders compare it ignoring case.
            if (!(h.getMipi() == -1)) {
                for (int i = 0; i < mipi.size(); i++) {
                    if (mipi.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name());
                    }
                }
            } else {
                dispParam.getMipi().clear();
            }
        }

        List<SubParam> bt656 = dispParam.getBt656();
        if (bt656 != null && bt656.size() > 0) {
            Bt656 b = (Bt656) bt656.get(0);
            if (!(b.getBt656() == -1)) {
                for (int i = 0; i < bt656.size(); i++) {
                    if (bt656.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.BT656.name());
                    }
                }
            } else {
                dispParam.getBt656().remove(b);
            }
        }
        List<SubParam> bt1120 = dispParam.getBt1120();
        if (bt1120 != null && bt1120.size() > 0) {
            Bt1120 b = (Bt1120) bt1120.get(0);
            if (!(b.getBt1120() == -1)) {
                for (int i = 0; i < bt1120.size(); i++) {
                    if (bt1120.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.BT1120.name());
                    }
                }
            } else {
                dispParam.getBt1120().remove(b);
            }
        }
        List<SubParam> lcd = dispParam.getLcd();
        if (lcd != null && lcd.size() > 0) {
            Lcd l = (Lcd) lcd.get(0);
            if (!(l.getLcd() == -1)) {
                for (int i = 0; i < lcd.size(); i++) {
                    if (lcd.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.LCD.name());
                    }
                }
            } else {
                dispParam.getLcd().remove(l);
            }
        }

        List<SubParam> vga = dispParam.getVga();
        if (vga != null && vga.size() > 0) {
            Vga vg = (Vga) vga.get(0);
            // VGA, like RGB, is dropped only when all three channels equal -1.
            if (!(vg.getR() == -1 && vg.getG() == -1 && vg.getB() == -1)) {
                for (int i = 0; i < vga.size(); i++) {
                    if (vga.get(i) != null) {
                        interfaceNames.add(HI_UNF_MCE.DISPINTERFACE.VGA.name());
                    }
                }
            } else {
                dispParam.getVga().remove(vg);
            }
        }
        // Stores back the array whose lists were trimmed in place, so the read BaseParam no longer
        // holds the unset entries.
        readParam.setDispParamArray(dispParamArray);
    }

    private void readSoundAndCreate(Composite cs, String name, Composite composite, FormToolkit ft,
            ScrolledForm parentForm, Section parentSection, AbstractBaseParam abstractBaseParam, int soundindex,
            int arcNumber) {
        // The name passes through InterFaceDialog.removeTipMultiChoice before it is compared with
        // the enum names below, as in createSoundInterface.
        name = InterFaceDialog.removeTipMultiChoice(name);
        SoundParamObj soundParamObj = null;
        if (abstractBaseParam instanceof SoundParamObj) {
            soundParamObj = (SoundParamObj) abstractBaseParam;
        }
        // A parameter that is not a SoundParamObj builds nothing.
        if (soundParamObj != null) {
            if (HI_UNF_MCE.AUDIOINTERFACE.SPDIF.name().equals(name)) {
                // SPDIF, DAC and HDMI always read the first list entry, while ARC uses arcNumber;
                // an empty list throws IndexOutOfBoundsException.
                Spdif s = soundParamObj.getSpdif().get(0);
                int spdif = s.getSpdif();
                int spdifV = s.getSpdifVolume();
                Composite sound_spdif = new Composite(cs, SWT.NONE);
                RowLayout row = rowLayout();
                sound_spdif.setLayout(row);
                sound_spdif.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name());
                Label spdiLbl = new Label(sound_spdif, SWT.NONE);
                spdiLbl.setText("SPDIF:");
                spdiLbl.setAlignment(SWT.CENTER);
                Combo spdicb = new Combo(sound_spdif, SWT.READ_ONLY);
                spdicb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_SPDIF_OUTPUTPORT_E.values()));
                spdicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1);
                // The stored value is used directly as a combo index; SWT ignores an out-of-range
                // index, so an unknown value leaves the combo with no selection.
                spdicb.select(spdif);

                Label volLabel = new Label(sound_spdif, SWT.NONE);
                volLabel.setText("VOL:");
                // Volume spinners run from 0 to 100 in steps of 1 and start at 30 before the
                // stored volume replaces that value.
                Spinner spdifSpinner = createSpinner(sound_spdif, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
                spdifSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 2);
                spdifSpinner.setToolTipText("Spdif Volume");
                spdifSpinner.setSelection(spdifV);

            } else if (HI_UNF_MCE.AUDIOINTERFACE.DAC.name().equals(name)) {
                Dac s = soundParamObj.getDac().get(0);
                int dac = s.getDac();
                int dacV = s.getDacVolume();
                Composite sound_dac = new Composite(cs, SWT.NONE);
                sound_dac.setLayout(rowLayout());
                sound_dac.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name());
                Label dacLbl = new Label(sound_dac, SWT.NONE);
                dacLbl.setText("DAC:");
                Combo daccb = new Combo(sound_dac, SWT.READ_ONLY);
                daccb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_DAC_OUTPUTPORT_E.values()));
                daccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1);
                daccb.select(dac);
                Label volLabel = new Label(sound_dac, SWT.NONE);
                volLabel.setText("VOL:");
                Spinner dacSpinner = createSpinner(sound_dac, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
                dacSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 2);
                dacSpinner.setToolTipText("Dac Volume");
                dacSpinner.setSelection(dacV);
            } else if (HI_UNF_MCE.AUDIOINTERFACE.HDMI.name().equals(name)) {
                SoundHdmi s = soundParamObj.getSound_hdmi().get(0);
                int hdmi = s.getHdmi();
                int hdmiV = s.getSoundHdmiVolume();
                Composite sound_hdmi = new Composite(cs, SWT.NONE);
                sound_hdmi.setLayout(rowLayout());
                sound_hdmi.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name());
                Label hdmiLbl = new Label(sound_hdmi, SWT.NONE);
                hdmiLbl.setText("HDMI:");

                // On Hi3796CV300 the stored HDMI value is replaced by 0 because the combo below
                // holds a single item; other chips select the stored value, so only 0 shows an
                // item.
                if (FastplayView.isHi3796CV300Series()) {
                    hdmi = 0;
                }

                Combo hdmicb = new Combo(sound_hdmi, SWT.READ_ONLY);
                // soundindex is the sound section index; only sound 1 on Hi3796CV300 shows
                // HDMI_ID_1.
                hdmicb.setItems(new String[] { getHdmiArray(soundindex) });
                hdmicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1);
                hdmicb.select(hdmi);
                Label vollbel = new Label(sound_hdmi, SWT.NONE);
                vollbel.setText("VOL:");
                Spinner soundHdmiSpinner = createSpinner(sound_hdmi, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
                soundHdmiSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 2);
                soundHdmiSpinner.setToolTipText("Sound Hdmi Volume");
                soundHdmiSpinner.setSelection(hdmiV);

            } else if (HI_UNF_MCE.AUDIOINTERFACE.ARC.name().equals(name)) {
                Arc s = soundParamObj.getArc().get(arcNumber);
                int arc = s.getArc();
                int arcV = s.getArcVolume();
                Composite sound_arc = new Composite(cs, SWT.NONE);
                sound_arc.setLayout(rowLayout());
                sound_arc.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name());
                Label arcLbl = new Label(sound_arc, SWT.NONE);
                arcLbl.setText("ARC:");
                Object[] objs = null;
                // The ARC item list differs by chip, and the stored arc value indexes whichever
                // list is loaded.
                if (FastplayView.isHi3796CV300Series()) {
                    objs = HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E_HI3796CV300.values();
                } else {
                    objs = HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E.values();
                }
                Combo arccb = new Combo(sound_arc, SWT.READ_ONLY);
                arccb.setItems(HI_UNF_MCE.getEnumNames(objs));
                arccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 1);
                arccb.select(arc);
                Label volLabel = new Label(sound_arc, SWT.NONE);
                volLabel.setText("VOL:");
                Spinner arcSpinner = createSpinner(sound_arc, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
                arcSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name() + 2);
                arcSpinner.setToolTipText("Arc Volume");
                arcSpinner.setSelection(arcV);
            } else {
                // Compares "I2S" plus each list position with the name, e.g. "I2S1" matches
                // position 1. The first match builds at most one row and returns; a null entry or
                // a value of -1 builds nothing.
                for (int i = 0; i < soundParamObj.getI2SModel().size(); i++) {
                    if ((HI_UNF_MCE.AUDIOINTERFACE.I2S.name() + i).equals(name)) {
                        I2s s = soundParamObj.getI2SModel().get(i);
                        if (s != null) {
                            int i2s = s.getI2s();
                            int i2sV = s.getI2sVolume();
                            if (i2s != -1) {
                                Composite sound_i2s = new Composite(cs, SWT.NONE);
                                sound_i2s.setLayout(rowLayout());
                                sound_i2s.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name());
                                Label i2sLbl = new Label(sound_i2s, SWT.NONE);
                                i2sLbl.setText("I2S:");
                                Combo i2scb = new Combo(sound_i2s, SWT.READ_ONLY);
                                i2scb.setItems(HI_UNF_MCE.getEnumNames(getI2sItems()));
                                i2scb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 1);
                                i2scb.select(i2s);

                                // A later selection change in this combo rebuilds every I2S
                                // section from the current I2S selections through
                                // checkCreateI2sArea; the select call above does not fire it.
                                addSelectionListener(i2scb, composite, ft, parentForm);

                                Label volLabel = new Label(sound_i2s, SWT.NONE);
                                volLabel.setText("VOL:");
                                Spinner i2sSpinner = createSpinner(sound_i2s, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
                                i2sSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 2);
                                i2sSpinner.setToolTipText("I2s Volume");
                                i2sSpinner.setSelection(i2sV);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    /** The CUSTOM_TIMING ordinal of the format list that the Format combo holds for this chip. */
    private static int customTimingOrdinal() {
        return FastplayView.isHi3796CV300Series() ? HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.CUSTOM_TIMING.ordinal()
                : HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.CUSTOM_TIMING.ordinal();
    }

    /**
     * Starts from the default I2S port list and switches to the Hi3796CV300 list on that series,
     * so combos built here and in readSoundAndCreate hold the same items.
     */
    private Object[] getI2sItems() {
        Object[] objs = HI_UNF_MCE.HIUNF_I2S_OUTPUTPORT_E.values();
        if (FastplayView.isHi3796CV300Series()) {
            objs = HI_UNF_MCE.HIUNF_I2S_OUTPUTPORT_E_HI3796CV300.values();
        }
        return objs;
    }

	// Builds the widgets of one audio output; combos are tagged "<attr>1", volume spinners "<attr>2".
	private void createSoundInterface(Composite cs, String name, Composite body, FormToolkit ft, ScrolledForm form, Section section,String soundName,int i2sSelect,int arcSelect) {
		
		name=InterFaceDialog.removeTipMultiChoice(name);
		
		// Each interface has its own if; a stripped name matches at most one of them, and an
		// unknown name builds nothing.
		if (HI_UNF_MCE.AUDIOINTERFACE.SPDIF.name().equals(name)){
				Composite spdifCom=new Composite(cs, SWT.NONE);
				RowLayout row = rowLayout();
			    spdifCom.setLayout(row);
			    spdifCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name());
				Label spdiLbl=new Label(spdifCom, SWT.NONE);
				spdiLbl.setText("SPDIF:");
				spdiLbl.setAlignment(SWT.CENTER);
			    
			    Combo spdicb=new Combo(spdifCom, SWT.READ_ONLY);
			    spdicb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_SPDIF_OUTPUTPORT_E.values()));
			    spdicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name()+1);
			    // New rows start on item 0 with volume 30, unlike readSoundAndCreate, which
			    // selects the stored values.
			    spdicb.select(0);
			    
			    Label volLabel=new Label(spdifCom, SWT.NONE);
			    volLabel.setText("VOL:");
			    Spinner spdifSpinner=createSpinner(spdifCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
			    spdifSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name()+2);
				spdifSpinner.setToolTipText("Spdif Volume");
				
		}
		if (HI_UNF_MCE.AUDIOINTERFACE.DAC.name().equals(name)){
			Composite dacCom=new Composite(cs, SWT.NONE);
			dacCom.setLayout(rowLayout());
			dacCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name());
			
			Label dacLbl=new Label(dacCom, SWT.NONE);
			dacLbl.setText("DAC:");
			
			Combo daccb=new Combo(dacCom, SWT.READ_ONLY);
			daccb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_DAC_OUTPUTPORT_E.values()));
			daccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name()+1);
			daccb.select(0);
			
			Label volLabel=new Label(dacCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner dacSpinner=createSpinner(dacCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
			dacSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name()+2);
			dacSpinner.setToolTipText("Dac Volume");

		}
		if (HI_UNF_MCE.AUDIOINTERFACE.HDMI.name().equals(name)){
			Composite hdmiCom=new Composite(cs, SWT.NONE);
			hdmiCom.setLayout(rowLayout());
			hdmiCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name());
			
			Label hdmiLbl=new Label(hdmiCom, SWT.NONE);
			hdmiLbl.setText("HDMI:");
			// On Hi3796CV300 the HDMI item follows the sound name: a name containing "0" gets
			// HDMI_ID_0 and any other, e.g. "Sound2", gets getHdmiArray(1), which is HDMI_ID_1.
			// Other chips always get HDMI_ID_0.
			int hdmiIndex=0;
			if(FastplayView.isHi3796CV300Series()) 	{
				if(soundName.contains("0")) {
					hdmiIndex=0;}
				else {
					hdmiIndex=1;}
			}
			
			Combo hdmicb=new Combo(hdmiCom, SWT.READ_ONLY);
			hdmicb.setItems(new String[]{getHdmiArray(hdmiIndex)});
			hdmicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name()+1);
			hdmicb.select(0);
			Label volLabel=new Label(hdmiCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner soundHdmiSpinner=createSpinner(hdmiCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
			soundHdmiSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name()+2);
			soundHdmiSpinner.setToolTipText("Sound Hdmi Volume");
			
		}
		
		if (HI_UNF_MCE.AUDIOINTERFACE.I2S.name().equals(name)){
			Composite i2sCom=new Composite(cs, SWT.NONE);
			i2sCom.setLayout(rowLayout());
			i2sCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name());
			
			Label i2sLbl=new Label(i2sCom, SWT.NONE);
			i2sLbl.setText("I2S:");
			
			Combo i2scb=new Combo(i2sCom, SWT.READ_ONLY);
			i2scb.setItems(HI_UNF_MCE.getEnumNames(getI2sItems()));
			i2scb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name()+1);
			// i2sSelect is the count of I2S names before this one, so the first I2S row selects
			// item 0 and the second item 1.
			i2scb.select(i2sSelect);
			// Registers the rebuild of the I2S sections for later selection changes; the select
			// above does not fire it.
			addSelectionListener(i2scb, body, ft, form);
			
			Label volLabel=new Label(i2sCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner i2sSpinner=createSpinner(i2sCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
			i2sSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name()+2);
			i2sSpinner.setToolTipText("I2s Volume");
		}
		if (HI_UNF_MCE.AUDIOINTERFACE.ARC.name().equals(name)){
			Composite arcCom=new Composite(cs, SWT.NONE);
			arcCom.setLayout(rowLayout());
			arcCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name());
			
			Label arcLbl=new Label(arcCom, SWT.NONE);
			arcLbl.setText("ARC:");
			// Only Hi3796CV300 uses the ARC counter as the selection; other chips always start the
			// ARC row on item 0.
			int select=0;
			Combo arccb=new Combo(arcCom, SWT.READ_ONLY);
			Object[] objs=null;
			if(FastplayView.isHi3796CV300Series()) {
				select=arcSelect;
				objs=HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E_HI3796CV300.values();
			}else {
				objs=HI_UNF_MCE.HIUNF_ARC_OUTPUTPORT_E.values();
			}
			arccb.setItems(HI_UNF_MCE.getEnumNames(objs));
			arccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name()+1);
			arccb.select(select);
			Label volLabel=new Label(arcCom, SWT.NONE);
			volLabel.setText("VOL:");
			Spinner arcSpinner=createSpinner(arcCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
			arcSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.arc.name()+2);
			arcSpinner.setToolTipText("Arc Volume");
			
		}
		
	}
		
	

	/**
	 * Routes Display0 to the display-0 builder and Display1 or Display2 to the shared display-1
	 * builder; any other display name builds nothing.
	 */
	public void createDispInterface(Composite cs, String name,String dispName) {
		if("Display0".equals(dispName)){
			createDisp0Interface(cs, name);
		}else if("Display1".equals(dispName)||"Display2".equals(dispName)){
			createOtherDispInterface(cs, name);
		}
	}

	// Rebuilds the named interface from read parameters, choosing the builder as createDispInterface does.
	private void readDispAndCreate(Composite cs, String name, String dispName, AbstractBaseParam currentParam) {
		if("Display0".equals(dispName)){
			readAndCreatDisplay0(cs, name, (DispParamObj) currentParam);
		}else if("Display1".equals(dispName)||"Display2".equals(dispName)){
			readAndCreatDisplay1(cs, name, (DispParamObj) currentParam);
		}
	}

	// Builds the controls of the named display interface (YPBPR, RGB, S-Video, CVBS,
	// HDMI, BT656, BT1120, LCD, VGA or MIPI), with checks on the entered values.
	private void createOtherDispInterface(Composite dispInterfaceCom, String dispName) {
		// The parameter dispName holds an interface name such as "YPBPR". n numbers the field keys
		// inside the single block that matches, so keys always start at 1, e.g. "rgb1" to "rgb3".
		int n = 1;
		if (DISPINTERFACE.YPBPR.name().equals(dispName)) {
			// Display1 and Display2 both read and write the display1_* statics here, so their
			// default values stay in step.
			Ypbpr dis = new Ypbpr(String.valueOf(display1_u8DacY), String.valueOf(display1_u8DacPb), String.valueOf(display1_u8DacPr));
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.ypbpr.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_35);
			final Text textYOne = new Text(top, SWT.BORDER);
			textYOne.setText(dis.getU8DacY());
			textYOne.setData(BASE_DISP_ATTRNAME.ypbpr.name() + n++);
			textRowData(textYOne);
			// Three characters allow at most 999, so Integer.parseInt below cannot overflow.
			textYOne.setTextLimit(3);
			textYOne.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textYOne.getText();
					if(str == null) {
						return;
					}
					// Text.setText fires this listener again, so every reset ends with the field
					// showing "0" and the static set to 0. Example: typing "a" fails the pattern,
					// the text becomes "0", and the second pass stores 0 in display1_u8DacY;
					// typing "300" shows the warning first and then ends the same way.
					if(!patten.matcher(str).matches()) {
						textYOne.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textYOne.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textYOne.setText("0");
						return;
					}
					// Only a value from 0 to 255 reaches this store.
					BaseparamComposite.display1_u8DacY = Integer.parseInt(str);
				}
			});
			
			final Text textTow = new Text(top, SWT.BORDER);
			textTow.setText(dis.getU8DacPb());
			textTow.setData(BASE_DISP_ATTRNAME.ypbpr.name() + n++);
			textRowData(textTow);
			textTow.setTextLimit(3);
			textTow.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textTow.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textTow.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textTow.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textTow.setText("0");
						return;
					}
					BaseparamComposite.display1_u8DacPb = Integer.parseInt(str);
				}
			});
			
			final Text textThree = new Text(top, SWT.BORDER);
			textThree.setText(dis.getU8DacPr());
			textThree.setData(BASE_DISP_ATTRNAME.ypbpr.name() + n++);
			textRowData(textThree);
			textThree.setTextLimit(3);
			textThree.setText(String.valueOf(display1_u8DacPr));
			textThree.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textThree.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textThree.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textThree.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textThree.setText("0");
						return;
					}
					BaseparamComposite.display1_u8DacPr = Integer.parseInt(str);
				}
			});
		}
		if (DISPINTERFACE.RGB.name().equals(dispName)) {
			// Seeded from display1_r, display1_g and display1_b, so a new RGB row shows the last
			// values accepted for Display1 or Display2.
			Rgb rgb = new Rgb(display1_r,display1_g,display1_b);
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.rgb.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_36);
			
			final Text textR = new Text(top, SWT.BORDER);
			textR.setText(String.valueOf(rgb.getR()));
			textR.setData(BASE_DISP_ATTRNAME.rgb.name() + n++);
			textRowData(textR);
			textR.setTextLimit(3);
			textR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textR.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textR.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textR.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textR.setText("0");
						return;
					}
					BaseparamComposite.display1_r = Integer.parseInt(str);
				}
			});
			
			final Text textG = new Text(top, SWT.BORDER);
			textG.setText(String.valueOf(rgb.getG()));
			textG.setData(BASE_DISP_ATTRNAME.rgb.name() + n++);
			textRowData(textG);
			textG.setTextLimit(3);
			textG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textG.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textG.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textG.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textG.setText("0");
						return;
					}
					BaseparamComposite.display1_g = Integer.parseInt(str);
				}
			});
			
			final Text textB = new Text(top, SWT.BORDER);
			textB.setText(String.valueOf(rgb.getB()));
			textB.setData(BASE_DISP_ATTRNAME.rgb.name() + n++);
			textRowData(textB);
			textB.setTextLimit(3);
			textB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textB.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textB.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textB.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textB.setText("0");
						return;
					}
					BaseparamComposite.display1_b = Integer.parseInt(str);
				}
			});
		}
		if (DISPINTERFACE.SVIDEO.name().equals(dispName)) {
			// Two fields, keyed "svideo1" for the Y DAC and "svideo2" for the C DAC, written to
			// display1_svideoU8DacY and display1_svideoU8DacC.
			Svideo dis = new Svideo(display1_svideoU8DacY,display1_svideoU8DacC);
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.svideo.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_37);
			
			final Text textY = new Text(top, SWT.BORDER);
			textY.setText(String.valueOf(dis.getU8DacY()));
			textY.setData(BASE_DISP_ATTRNAME.svideo.name() + n++);
			textRowData(textY);
			textY.setTextLimit(3);
			textY.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textY.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textY.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textY.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textY.setText("0");
						return;
					}
					BaseparamComposite.display1_svideoU8DacY = Integer.parseInt(str);
				}
			});
			
			final Text textC = new Text(top, SWT.BORDER);
			textC.setText(String.valueOf(dis.getU8DacC()));
			textC.setData(BASE_DISP_ATTRNAME.svideo.name() + n++);
			textRowData(textC);
			textC.setTextLimit(3);
			textC.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textC.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textC.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textC.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textC.setText("0");
						return;
					}
					BaseparamComposite.display1_svideoU8DacC = Integer.parseInt(str);
				}
			});
		}
		if (DISPINTERFACE.CVBS.name().equals(dispName)) {
			// The CVBS value is held as a string in Cvbs, built here from the int static.
			Cvbs cvbsOjb = new Cvbs(String.valueOf(display1_cvbs));
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.cvbs.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_38);
			final Text textCvbs = new Text(top, SWT.BORDER);
			textCvbs.setText(cvbsOjb.getCvbs());
			textCvbs.setData(BASE_DISP_ATTRNAME.cvbs.name() + n++);
			textRowData(textCvbs);
			textCvbs.setTextLimit(3);
			textCvbs.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textCvbs.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textCvbs.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textCvbs.setText("0");
						return;
					}
					if(Integer.parseInt(str)<0||Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "CVBS"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textCvbs.setText("0");
						return;
					}
					BaseparamComposite.display1_cvbs = Integer.parseInt(str);
				}
			});
		}
		
		if (DISPINTERFACE.HDMI.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.hdmi.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_39);
			Combo hdmiCombo = new Combo(top, SWT.READ_ONLY);
			hdmiCombo.setData(BASE_DISP_ATTRNAME.hdmi.name()+n++);
			// Rows for Display1 and Display2 both use getHdmiArray(1): HDMI_ID_1 on Hi3796CV300
			// and HDMI_ID_0 on other chips.
			hdmiCombo.setItems(new String[]{getHdmiArray(1)});
			hdmiCombo.select(0);
		}
		if (DISPINTERFACE.BT656.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.bt656.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_40);
			Combo bt656Combo = new Combo(top, SWT.READ_ONLY);
			bt656Combo.setData(BASE_DISP_ATTRNAME.bt656.name()+n++);
			// Fixed single-item lists; BT656, BT1120 and LCD rows carry no listener, so only their
			// selection index is read back.
			bt656Combo.setItems(getBt656Array());
			bt656Combo.select(0);
		}
		if (DISPINTERFACE.BT1120.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.bt1120.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_41);
			Combo bt1120Combo = new Combo(top, SWT.READ_ONLY);
			bt1120Combo.setData(BASE_DISP_ATTRNAME.bt1120.name()+n++);
			bt1120Combo.setItems(getBt1120Array());
			bt1120Combo.select(0);
		}
		if (DISPINTERFACE.LCD.name().equals(dispName)) {
			Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.lcd.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_42);
			Combo lcdCombo = new Combo(top, SWT.READ_ONLY);
			lcdCombo.setData(BASE_DISP_ATTRNAME.lcd.name()+n++);
			lcdCombo.setItems(getLcdArray());
			lcdCombo.select(0);
		}
		// The VGA fields are named R, G and B, and they write display1_vga_r, display1_vga_g and
		// display1_vga_b in that order. The keys are "vga1" to "vga3".
		if (DISPINTERFACE.VGA.name().equals(dispName)) {
			Vga dis = new Vga(display1_vga_r,display1_vga_g,display1_vga_b);
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.vga.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_46);
			final Text textR = new Text(top, SWT.BORDER);
			textR.setText(String.valueOf(dis.getR()));
			textR.setData(BASE_DISP_ATTRNAME.vga.name() + n++);
			textRowData(textR);
			textR.setTextLimit(3);
			textR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textR.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textR.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textR.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textR.setText("0");
						return;
					}
					// Field R (the first) writes display1_vga_r.
					BaseparamComposite.display1_vga_r = Integer.parseInt(str);
				}
			});
			
			final Text textG = new Text(top, SWT.BORDER);
			textG.setText(String.valueOf(dis.getG()));
			textG.setData(BASE_DISP_ATTRNAME.vga.name() + n++);
			textRowData(textG);
			textG.setTextLimit(3);
			textG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textG.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textG.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textG.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textG.setText("0");
						return;
					}
					BaseparamComposite.display1_vga_g = Integer.parseInt(str);
				}
			});
			
			final Text textB = new Text(top, SWT.BORDER);
			textB.setText(String.valueOf(dis.getB()));
			textB.setData(BASE_DISP_ATTRNAME.vga.name() + n++);
			textRowData(textB);
			textB.setTextLimit(3);
			textB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String str = textB.getText();
					if(str == null) {
						return;
					}
					if(!patten.matcher(str).matches()) {
						textB.setText("0");
						return;
					}
					if(str.length() <= 0) {
						textB.setText("0");
						return;
					}
					if(Integer.parseInt(str)>255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0), String.valueOf(255)));
						textB.setText("0");
						return;
					}
					// Field B (the third) writes display1_vga_b.
					BaseparamComposite.display1_vga_b = Integer.parseInt(str);
				}
			});
		}
		// Matched ignoring case, since readExitNames adds the MIPI name from the Hi3796CV300 enum.
		if (DISPINTERFACEHI3796CV300.MIPI.name().equalsIgnoreCase(dispName)) {
			final Composite top = new Composite(dispInterfaceCom, SWT.NULL);
			top.setLayout(rowLayout());
			top.setData(BASE_DISP_ATTRNAME.mipi.name());
			Label label = new Label(top, SWT.NULL);
			label.setText(Messages.BaseparamComposite_mipi);
			// The keyed setData holds a default MipiModeObj beside the untyped "mipi" tag, so
			// lookups by tag still see "mipi" while the dialog object travels with the row.
			top.setData(BASE_DISP_ATTRNAME.key.name(), getMipiModeObj());
			Combo mipiCombo = new Combo(top, SWT.READ_ONLY);
			mipiCombo.setData(BASE_DISP_ATTRNAME.mipi.name()+n++);
			mipiCombo.setItems(mipiArray);
			// Rows for Display1 and Display2 start on item 1, MIPI_ID_1, while display 0 starts on
			// item 0. select does not fire the listener below.
			mipiCombo.select(1);
			mipiCombo.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					// Each user selection opens DispMipiDialog on the object stored on the row;
					// the same object is stored back, so edits made in the dialog stay with the
					// row until it is disposed.
					MipiModeObj mipiObj = (MipiModeObj) top.getData(BASE_DISP_ATTRNAME.key.name());
					DispMipiDialog dispMipiDialog = new DispMipiDialog(getShell(), mipiObj);
					dispMipiDialog.open();
					top.setData(BASE_DISP_ATTRNAME.key.name(), mipiObj);
				}
				public void widgetDefaultSelected(SelectionEvent e) {}
			});
		}
	}

	/**
	 * Mirrors createOtherDispInterface for display 0 using the display0_* statics; field keys are
	 * written as literal numbers 1 to 3 instead of through a counter.
	 */
	private void createDisp0Interface(Composite cs, String displayType) {
		// YPBPR interface
		if (HI_UNF_MCE.DISPINTERFACE.YPBPR.name().equals(displayType)) {
			final Ypbpr ypbpr = new Ypbpr(String.valueOf(display0_u8DacY),
					String.valueOf(display0_u8DacPb), String.valueOf(display0_u8DacPr));
			final Composite ypbprCom = new Composite(cs, SWT.NONE);// YPBPR
			ypbprCom.setLayout(rowLayout());
			ypbprCom.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name());
			Label ypbprLabel = new Label(ypbprCom, SWT.NONE);
			ypbprLabel.setText(Messages.BaseparamComposite_35);
			final Text ypbprYText = new Text(ypbprCom, SWT.BORDER);
			ypbprYText.setText(ypbpr.getU8DacY());
			ypbprYText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 1);
			ypbprYText.setTextLimit(3);
			textRowData(ypbprYText);
			ypbprYText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprYText.getText();
					if (null == textStr) {
						return;
					}
					// Same rules as the display-1 fields: non-digits or empty text reset to "0",
					// which re-fires the listener and stores 0; a value above 255 shows the
					// warning first.
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						ypbprYText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						ypbprYText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"Ypbpr" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						ypbprYText.setText("0");
						return;
					}
					display0_u8DacY = Integer.parseInt(textStr);
				}
			});
			final Text ypbprPbText = new Text(ypbprCom, SWT.BORDER);
			ypbprPbText.setText(ypbpr.getU8DacPb());
			ypbprPbText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 2);
			ypbprPbText.setTextLimit(3);
			textRowData(ypbprPbText);
			ypbprPbText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprPbText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						ypbprPbText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						ypbprPbText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"Ypbpr" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						ypbprPbText.setText("0");
						return;
					}
					display0_u8DacPb = Integer.parseInt(textStr);
				}
			});
			final Text ypbprPrText = new Text(ypbprCom, SWT.BORDER);
			ypbprPrText.setText(ypbpr.getU8DacPr());
			ypbprPrText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name() + 3);
			textRowData(ypbprPrText);
			ypbprPrText.setTextLimit(3);
			// The Pr text is set a second time, straight from display0_u8DacPr.
			ypbprPrText.setText(String.valueOf(display0_u8DacPr));
			ypbprPrText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprPrText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						ypbprPrText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						ypbprPrText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"Ypbpr" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						ypbprPrText.setText("0");
						return;
					}
					display0_u8DacPr = Integer.parseInt(textStr);
				}
			});
		}
		// RGB
		if (HI_UNF_MCE.DISPINTERFACE.RGB.name().equals(displayType)) {// RGB interface
			final Rgb rgb = new Rgb(display0_r, display0_g, display0_b);
			final Composite rgbCom = new Composite(cs, SWT.NONE);// RGB
			rgbCom.setLayout(rowLayout());
			rgbCom.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name());
			Label rgbLabel = new Label(rgbCom, SWT.NONE);
			rgbLabel.setText(Messages.BaseparamComposite_36);
			final Text rgbRText = new Text(rgbCom, SWT.BORDER);
			rgbRText.setText(String.valueOf(rgb.getR()));
			rgbRText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 1);
			textRowData(rgbRText);
			rgbRText.setTextLimit(3);
			rgbRText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = rgbRText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						rgbRText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						rgbRText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"RGB" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						rgbRText.setText("0");
						return;
					}
					display0_r = Integer.parseInt(textStr);
				}
			});
			final Text rgbGText = new Text(rgbCom, SWT.BORDER);
			rgbGText.setText(String.valueOf(rgb.getG()));
			rgbGText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 2);
			textRowData(rgbGText);
			rgbGText.setTextLimit(3);
			rgbGText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = rgbGText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						rgbGText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						rgbGText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"RGB" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						rgbGText.setText("0");
						return;
					}
					display0_g = Integer.parseInt(textStr);
				}
			});
			final Text rgbBText = new Text(rgbCom, SWT.BORDER);
			rgbBText.setText(String.valueOf(rgb.getB()));
			rgbBText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name() + 3);
			textRowData(rgbBText);
			rgbBText.setTextLimit(3);
			rgbBText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = rgbBText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						rgbBText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						rgbBText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"RGB" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						rgbBText.setText("0");
						return;
					}
					display0_b = Integer.parseInt(textStr);
				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.SVIDEO.name().equals(displayType)) {
			final Svideo svideo = new Svideo(display0_svideoU8DacY, display0_svideoU8DacC);
			final Composite svideoCom = new Composite(cs, SWT.NONE);// SVIDEO
			svideoCom.setLayout(rowLayout());
			svideoCom.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name());
			Label svideoLabel = new Label(svideoCom, SWT.NONE);
			svideoLabel.setText(Messages.BaseparamComposite_37);
			final Text svideoYText = new Text(svideoCom, SWT.BORDER);
			svideoYText.setText(String.valueOf(svideo.getU8DacY()));
			svideoYText.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 1);
			textRowData(svideoYText);
			svideoYText.setTextLimit(3);
			svideoYText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = svideoYText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						svideoYText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						svideoYText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"SVIDEO" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						svideoYText.setText("0");
						return;
					}
					display0_svideoU8DacY = Integer.parseInt(textStr);
				}
			});
			final Text svideoCText = new Text(svideoCom, SWT.BORDER);
			svideoCText.setText(String.valueOf(svideo.getU8DacC()));
			svideoCText.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name() + 2);
			textRowData(svideoCText);
			svideoCText.setTextLimit(3);
			svideoCText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = svideoCText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						svideoCText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						svideoCText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"SVIDEO" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						svideoCText.setText("0");
						return;
					}
					display0_svideoU8DacC = Integer.parseInt(textStr);
				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.CVBS.name().equals(displayType)) {// CVBS interface
			final Cvbs cvbsOjb = new Cvbs(String.valueOf(disPlay0Cvbs));
			final Composite cvbsCom = new Composite(cs, SWT.NONE);// CVBS
			cvbsCom.setLayout(rowLayout());
			cvbsCom.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name());
			Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
			cvbsLabel.setText(Messages.BaseparamComposite_38);
			final Text cvbsText = new Text(cvbsCom, SWT.BORDER);
			cvbsText.setText(cvbsOjb.getCvbs());
			cvbsText.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1);
			textRowData(cvbsText);
			cvbsText.setTextLimit(3);
			cvbsText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = cvbsText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						cvbsText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						cvbsText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						cvbsText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"CVBS" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						cvbsText.setText("0");
						return;
					}
					// Stores through the setter, which writes the shared static disPlay0Cvbs.
					BaseparamComposite.this.setDisPlay0Cvbs(Integer.parseInt(textStr));
				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.HDMI.name().equals(displayType)) {// HDMI interface
			final Composite hdmiCom = new Composite(cs, SWT.NONE);
			hdmiCom.setLayout(rowLayout());
			hdmiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name());
			Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
			hdmiLabel.setText(Messages.BaseparamComposite_39);
			Combo hdmiCombo = new Combo(hdmiCom, SWT.READ_ONLY);
			hdmiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1);
			// Display 0 always gets getHdmiArray(0), which is HDMI_ID_0 on every chip.
			hdmiCombo.setItems(new String[] { getHdmiArray(0) });
			hdmiCombo.select(0);
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT656.name().equals(displayType)) {// BT656 interface
			final Composite bt656Com = new Composite(cs, SWT.NONE);
			bt656Com.setLayout(rowLayout());
			bt656Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt656.name());
			Label bt656Label = new Label(bt656Com, SWT.NONE);
			bt656Label.setText(Messages.BaseparamComposite_40);
			Combo bt656Combo = new Combo(bt656Com, SWT.READ_ONLY);
			bt656Combo.setData(DispParamObj.BASE_DISP_ATTRNAME.bt656.name() + 1);
			bt656Combo.setItems(getBt656Array());
			bt656Combo.select(0);
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT1120.name().equals(displayType)) {// BT1120 Interface
			final Composite bt1120Com = new Composite(cs, SWT.NONE);
			bt1120Com.setLayout(rowLayout());
			bt1120Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name());
			Label bt1120Label = new Label(bt1120Com, SWT.NONE);
			bt1120Label.setText(Messages.BaseparamComposite_41);
			Combo bt1120Combo = new Combo(bt1120Com, SWT.READ_ONLY);
			bt1120Combo.setData(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name() + 1);
			bt1120Combo.setItems(getBt1120Array());
			bt1120Combo.select(0);
		}
		if (HI_UNF_MCE.DISPINTERFACE.LCD.name().equals(displayType)) {// LCD
			final Composite lcdCom = new Composite(cs, SWT.NONE);
			lcdCom.setLayout(rowLayout());
			lcdCom.setData(DispParamObj.BASE_DISP_ATTRNAME.lcd.name());
			Label lcdLabel = new Label(lcdCom, SWT.NONE);
			lcdLabel.setText(Messages.BaseparamComposite_42);
			Combo lcdCombo = new Combo(lcdCom, SWT.READ_ONLY);
			lcdCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.lcd.name() + 1);
			lcdCombo.setItems(getLcdArray());
			lcdCombo.select(0);
		}
		// VGA
		if (HI_UNF_MCE.DISPINTERFACE.VGA.name().equals(displayType)) {// VGA interface
			// The Vga values come from display0_vga_r, _g and _b, and are read back through getR,
			// getG and getB. Fields vga1 to vga3 write to r, g and b in that order.
			final Vga vga = new Vga(display0_vga_r, display0_vga_g, display0_vga_b);
			final Composite vgaCom = new Composite(cs, SWT.NONE);// VGA
			vgaCom.setLayout(rowLayout());
			vgaCom.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name());
			Label vgaLabel = new Label(vgaCom, SWT.NONE);
			vgaLabel.setText(Messages.BaseparamComposite_46);
			final Text vgaRText = new Text(vgaCom, SWT.BORDER);
			vgaRText.setText(String.valueOf(vga.getR()));
			vgaRText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 1);
			textRowData(vgaRText);
			vgaRText.setTextLimit(3);
			vgaRText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = vgaRText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						vgaRText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						vgaRText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"VGA" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						vgaRText.setText("0");
						return;
					}
					display0_vga_r = Integer.parseInt(textStr);
				}
			});
			final Text vgaGText = new Text(vgaCom, SWT.BORDER);
			vgaGText.setText(String.valueOf(vga.getG()));
			vgaGText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 2);
			textRowData(vgaGText);
			vgaGText.setTextLimit(3);
			vgaGText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = vgaGText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						vgaGText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						vgaGText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"VGA" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						vgaGText.setText("0");
						return;
					}
					display0_vga_g = Integer.parseInt(textStr);
				}
			});
			final Text vgaBText = new Text(vgaCom, SWT.BORDER);
			vgaBText.setText(String.valueOf(vga.getB()));
			vgaBText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name() + 3);
			textRowData(vgaBText);
			vgaBText.setTextLimit(3);
			vgaBText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = vgaBText.getText();
					if (null == textStr) {
						return;
					}
					if (!BaseparamComposite.this.patten.matcher(textStr).matches()) {
						vgaBText.setText("0");
						return;
					}
					if (textStr.length() <= 0) {
						vgaBText.setText("0");
						return;
					}
					if (Integer.parseInt(textStr) > 255) {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,
								"VGA" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
						vgaBText.setText("0");
						return;
					}
					display0_vga_b = Integer.parseInt(textStr);
				}
			});
		}
		// MIPI
		if (HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name().equalsIgnoreCase(displayType)) {// MIPI interface
			final Composite mipiCom = new Composite(cs, SWT.NONE);
			mipiCom.setLayout(rowLayout());
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.mipi.name());
			final Label mipiLabel = new Label(mipiCom, SWT.NONE);
			mipiLabel.setText(Messages.BaseparamComposite_mipi);
			//save mipi mode to mipiCom
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),getMipiModeObj());
			final Combo mipiCombo = new Combo(mipiCom, SWT.READ_ONLY);
			mipiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.mipi.name() + 1);
			mipiCombo.setItems(mipiArray);
			// Display 0's MIPI row starts on MIPI_ID_0.
			mipiCombo.select(0);
			mipiCombo.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// get mipi mode from the data stored on mipiCom above
					MipiModeObj mipiModeObj = (MipiModeObj) mipiCom.getData(DispParamObj.BASE_DISP_ATTRNAME.key.name());
					// pass mipiModeObj to the mipi dialog
					DispMipiDialog dispMipiDialog = new DispMipiDialog(
							BaseparamComposite.this.getShell(), mipiModeObj);
					dispMipiDialog.open();
					//save mipi mode onto mipiCom
					mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),mipiModeObj);
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}
	}

	/**
	 * Fills display-1 rows from the read DispParamObj. Each text is set before its listener is
	 * added, so a read value reaches the display1_* statics only if the user edits the field.
	 */
	private void readAndCreatDisplay1(Composite cs,String name,final DispParamObj dispParamObj){
		// Passed to getHdmiArray, giving HDMI_ID_1 on Hi3796CV300 and HDMI_ID_0 otherwise.
		int index = 1;
		// ypbPr
		if (HI_UNF_MCE.DISPINTERFACE.YPBPR.name().equals(name)) {
			
			// get(0) holds for names from readExitNames, which adds a name only for a non-empty
			// list whose first entry is set.
			final Ypbpr ypbpr = (Ypbpr) dispParamObj.getYpbpr().get(0);
		    final 	Composite ypbprCom = new Composite(cs, SWT.NONE);
	        ypbprCom.setLayout(rowLayout());
	        ypbprCom.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name());
	        Label ypbprLabel = new Label(ypbprCom, SWT.NONE);
	        ypbprLabel.setText(Messages.BaseparamComposite_35);
	        final Text ypbprYText = new Text(ypbprCom, SWT.BORDER);
	        ypbprYText.setText(ypbpr.getU8DacY());
	        ypbprYText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name()+"1");
	        textRowData(ypbprYText);
	        ypbprYText.setTextLimit(3);
	        ypbprYText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = ypbprYText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 ypbprYText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 ypbprYText.setText("0");
	                	 return;
	                 }
	                 // The else branch runs only for values from 0 to 255; anything larger warns,
	                 // resets to "0" and the re-fired listener stores 0.
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     ypbprYText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_u8DacY = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text ypbprPbText = new Text(ypbprCom, SWT.BORDER);
	        ypbprPbText.setText(ypbpr.getU8DacPb());
	        ypbprPbText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name()+"2");
	        textRowData(ypbprPbText);
	        ypbprPbText.setTextLimit(3);
	        ypbprPbText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = ypbprPbText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 ypbprPbText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 ypbprPbText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     ypbprPbText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_u8DacPb = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text ypbprPrText = new Text(ypbprCom, SWT.BORDER);
	        ypbprPrText.setText(ypbpr.getU8DacPr());
	        ypbprPrText.setData(DispParamObj.BASE_DISP_ATTRNAME.ypbpr.name()+"3");
	        textRowData(ypbprPrText);
	        ypbprPrText.setTextLimit(3);
	        ypbprPrText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = ypbprPrText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 ypbprPrText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 ypbprPrText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     ypbprPrText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_u8DacPr = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		// Red, green and blue texts show the read channels; edits go to display1_r, display1_g and
		// display1_b.
		if (HI_UNF_MCE.DISPINTERFACE.RGB.name().equals(name)) {
			
			final Rgb rgb = (Rgb) dispParamObj.getRgb().get(0);
	        
		    final Composite rgbCom = new Composite(cs, SWT.NONE);
	        rgbCom.setLayout(rowLayout());
	        rgbCom.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name());
	        Label rgbLabel = new Label(rgbCom, SWT.NONE);
	        rgbLabel.setText(Messages.BaseparamComposite_36);
	        final Text rgbRText = new Text(rgbCom, SWT.BORDER);
	        rgbRText.setText(String.valueOf(rgb.getR()));
	        rgbRText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name()+1);
	        textRowData(rgbRText);
	        rgbRText.setTextLimit(3);
	        rgbRText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = rgbRText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 rgbRText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 rgbRText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     rgbRText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_r = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text rgbGText = new Text(rgbCom, SWT.BORDER);
	        rgbGText.setText(String.valueOf(rgb.getG()));
	        rgbGText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name()+2);
	        textRowData(rgbGText);
	        rgbGText.setTextLimit(3);
	        rgbGText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = rgbGText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 rgbGText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 rgbGText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     rgbGText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_g = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text rgbBText = new Text(rgbCom, SWT.BORDER);
	        rgbBText.setText(String.valueOf(rgb.getB()));
	        rgbBText.setData(DispParamObj.BASE_DISP_ATTRNAME.rgb.name()+3);
	        textRowData(rgbBText);
	        rgbBText.setTextLimit(3);
	        rgbBText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = rgbBText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 rgbBText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 rgbBText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     rgbBText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_b = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		if (HI_UNF_MCE.DISPINTERFACE.SVIDEO.name().equals(name)) {
			
			final Svideo svideo= (Svideo) dispParamObj.getSvideo().get(0);
	        
		    final 	Composite svideoCom = new Composite(cs, SWT.NONE);
	        svideoCom.setLayout(rowLayout());
	        svideoCom.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name());
	        Label svideoLabel = new Label(svideoCom, SWT.NONE);
	        svideoLabel.setText(Messages.BaseparamComposite_37);
	        final Text svideoYText = new Text(svideoCom, SWT.BORDER);
	        svideoYText.setText(String.valueOf(svideo.getU8DacY()));
	        svideoYText.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name()+1);
	        textRowData(svideoYText);
	        svideoYText.setTextLimit(3);
	        svideoYText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = svideoYText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 svideoYText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 svideoYText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,"SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     svideoYText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_svideoU8DacY = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text svideoCText = new Text(svideoCom, SWT.BORDER);
	        svideoCText.setText(String.valueOf(svideo.getU8DacC()));
	        svideoCText.setData(DispParamObj.BASE_DISP_ATTRNAME.svideo.name()+2);
	        textRowData(svideoCText);
	        svideoCText.setTextLimit(3);
	        svideoCText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = svideoCText.getText();
	                 if (null == textStr) {
						return;
					} 
	                 if(!patten.matcher(textStr).matches()){ 
	                	 svideoCText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 svideoCText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,"SVIDEO"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     svideoCText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_svideoU8DacC = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		if (HI_UNF_MCE.DISPINTERFACE.CVBS.name().equals(name)) {
			
			// The read CVBS value is already a string and is shown as is; edits go to
			// display1_cvbs.
			final Cvbs cvbsOjb = (Cvbs) dispParamObj.getCvbs().get(0);
	        final Composite cvbsCom = new Composite(cs, SWT.NONE);
	        cvbsCom.setLayout(rowLayout());
	        cvbsCom.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name());
	        Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
	        cvbsLabel.setText(Messages.BaseparamComposite_38);
	        final Text cvbsText = new Text(cvbsCom, SWT.BORDER);
	        cvbsText.setText(cvbsOjb.getCvbs());
	        cvbsText.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name()+1);
	        textRowData(cvbsText);
	        cvbsText.setTextLimit(3);
	        cvbsText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = cvbsText.getText();
	                 if (null == textStr) {
						return;
					} 
	                 if(!patten.matcher(textStr).matches()){ 
	                	 cvbsText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 cvbsText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,"CVBS"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     cvbsText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_cvbs = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
		// hdmi
		if (HI_UNF_MCE.DISPINTERFACE.HDMI.name().equals(name)) {
			
			final Hdmi hdmiObj = (Hdmi) dispParamObj.getHdmi().get(0);
	        int hdmi = hdmiObj.getHdmi();
	        final Composite hdmiCom = new Composite(cs, SWT.NONE);
	        hdmiCom.setLayout(rowLayout());
	        hdmiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name());
	        Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
	        hdmiLabel.setText(Messages.BaseparamComposite_39);
	        final Combo hdmiCombo = new Combo(hdmiCom, SWT.READ_ONLY);
	        hdmiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name()+1);
	        hdmiCombo.setItems(new String[] { getHdmiArray(index) });
	        // The stored HDMI value is a combo index into a one-item list, so only 0 shows a
	        // selection.
	        hdmiCombo.select(hdmi);
		}
		//mipi
		if (HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name().equalsIgnoreCase(name)) {
			final Composite mipiCom = new Composite(cs, SWT.NONE);
			mipiCom.setLayout(rowLayout());
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.mipi.name());
			Label mipiLabel = new Label(mipiCom, SWT.NONE);
			mipiLabel.setText(Messages.BaseparamComposite_mipi);
			// The MIPI mode on the row is a fresh default from getMipiModeObj, not taken from
			// dispParamObj; only the MIPI id is restored below.
			mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),getMipiModeObj());
			
			final Combo mipiCombo = new Combo(mipiCom, SWT.READ_ONLY);
			mipiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.mipi.name()+1);
			mipiCombo.setItems(mipiArray);
			List<SubParam> SubParamMipi = dispParamObj.getMipi();
			// With no entry or a non-Mipi entry the combo stays unselected; a stored id of 0 or 1
			// selects the matching item of mipiArray.
			if (SubParamMipi != null&&SubParamMipi.size()>0) {
				SubParam mipiParam = SubParamMipi.get(0);
				if (mipiParam instanceof Mipi) {
					Mipi mipiData = (Mipi) mipiParam;
					mipiCombo.select(mipiData.getMipi());
				}
			}
			mipiCombo.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					MipiModeObj mipiModeObj = (MipiModeObj) mipiCom.getData(DispParamObj.BASE_DISP_ATTRNAME.key.name());
					DispMipiDialog dispMipiDialog = new DispMipiDialog(getShell(), mipiModeObj);
					dispMipiDialog.open();
					
					mipiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.key.name(),mipiModeObj);
				}

				public void widgetDefaultSelected(SelectionEvent e) {

				}
			});
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT656.name().equals(name)) {
			final Bt656 bt656Obj = (Bt656) dispParamObj.getBt656().get(0);
	        int bt656 = bt656Obj.getBt656();
	        final Composite bt656Com= new Composite(cs, SWT.NONE);
	        bt656Com.setLayout(rowLayout());
	        bt656Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt656.name());
	        Label bt656Label = new Label(bt656Com, SWT.NONE);
	        bt656Label.setText(Messages.BaseparamComposite_40);
	        final Combo bt656Combo = new Combo(bt656Com, SWT.READ_ONLY);
	        bt656Combo.setData(DispParamObj.BASE_DISP_ATTRNAME.bt656.name()+1);
	        bt656Combo.setItems(getBt656Array());
	        // The stored index selects in the one-item BT656 list, so only 0 shows a selection.
	        bt656Combo.select(bt656);
		}
		if (HI_UNF_MCE.DISPINTERFACE.BT1120.name().equals(name)) {
			
			final Bt1120 bt1120Obj = (Bt1120) dispParamObj.getBt1120().get(0);
	        int bt1120 = bt1120Obj.getBt1120();
	        final Composite bt1120Com = new Composite(cs, SWT.NONE);
	        bt1120Com.setLayout(rowLayout());
	        bt1120Com.setData(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name());
	        Label bt1120Label = new Label(bt1120Com, SWT.NONE);
	        bt1120Label.setText(Messages.BaseparamComposite_41);
	        final Combo bt1120Combo = new Combo(bt1120Com, SWT.READ_ONLY);
	        bt1120Combo.setData(DispParamObj.BASE_DISP_ATTRNAME.bt1120.name()+1);
	        bt1120Combo.setItems(getBt1120Array());
	        bt1120Combo.select(bt1120);
		}
		// lcd
		if (HI_UNF_MCE.DISPINTERFACE.LCD.name().equals(name)) {
			
			final Lcd lcdObj = (Lcd) dispParamObj.getLcd().get(0);
	        int lcd = lcdObj.getLcd();
	        final Composite lcdCom = new Composite(cs, SWT.NONE);
	        lcdCom.setLayout(rowLayout());
	        lcdCom.setData(DispParamObj.BASE_DISP_ATTRNAME.lcd.name());
	        Label lcdLabel = new Label(lcdCom, SWT.NONE);
	        lcdLabel.setText(Messages.BaseparamComposite_42);
	        final Combo lcdCombo = new Combo(lcdCom, SWT.READ_ONLY);
	        lcdCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.lcd.name()+1);
	        lcdCombo.setItems(getLcdArray());
	        lcdCombo.select(lcd);
		}
		// vga
		if (HI_UNF_MCE.DISPINTERFACE.VGA.name().equals(name)) {
			
			// Shows the read VGA channels; edits go to display1_vga_r, display1_vga_g and
			// display1_vga_b in field order.
			final Vga vga = (Vga) dispParamObj.getVga().get(0);
	        final Composite vgaCom = new Composite(cs, SWT.NONE);
	        vgaCom.setLayout(rowLayout());
	        vgaCom.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name());
	        Label vgaLabel = new Label(vgaCom, SWT.NONE);
	        vgaLabel.setText(Messages.BaseparamComposite_46);
	        final Text vgaRText = new Text(vgaCom, SWT.BORDER);
	        vgaRText.setText(String.valueOf(vga.getR()));
	        vgaRText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name()+1);
	        textRowData(vgaRText);
	        vgaRText.setTextLimit(3);
	        vgaRText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = vgaRText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 vgaRText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 vgaRText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     vgaRText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 // The R field is stored in display1_vga_r, G in display1_vga_g and B in
	                	 // display1_vga_b.
	                	 display1_vga_r = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text vgaGText = new Text(vgaCom, SWT.BORDER);
	        vgaGText.setText(String.valueOf(vga.getG()));
	        vgaGText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name()+2);
	        textRowData(vgaGText);
	        vgaGText.setTextLimit(3);
	        vgaGText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = vgaGText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 vgaGText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 vgaGText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     vgaGText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_vga_g = Integer.parseInt(textStr);
	                 }
	            }
	        });
	        final Text vgaBText = new Text(vgaCom, SWT.BORDER);
	        vgaBText.setText(String.valueOf(vga.getB()));
	        vgaBText.setData(DispParamObj.BASE_DISP_ATTRNAME.vga.name()+3);
	        textRowData(vgaBText);
	        vgaBText.setTextLimit(3);
	        vgaBText.addModifyListener(new ModifyListener() {
	            public void modifyText(ModifyEvent e) {
	                 String textStr = vgaBText.getText();
	                 if (null == textStr) {
						return;
					}
	                 if(!patten.matcher(textStr).matches()){ 
	                	 vgaBText.setText("0");
	                	 return;
					}
	                 if(textStr.length()<=0){
	                	 vgaBText.setText("0");
	                	 return;
	                 }
	                 if (Integer.parseInt(textStr) > 255) {
	                     MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
	                     vgaBText.setText("0");
	                     return;
	                 } 
	                 else{
	                	 display1_vga_b = Integer.parseInt(textStr);
	                 }
	            }
	        });
		}
	}

	/**
	 * Display-0 counterpart of readAndCreatDisplay1, writing the display0_* statics; its listeners
	 * use nested if/else instead of early returns, with the same outcome.
	 */
	private void readAndCreatDisplay0(Composite cs, String name,
			final DispParamObj dispParamObj) {
		// Hdmi item index
		int index = 0;
		// Ypbpr
		if (HI_UNF_MCE.DISPINTERFACE.YPBPR.name().equals(name)) {
			Ypbpr ypbpr = (Ypbpr) dispParamObj.getYpbpr().get(0);
			final Composite ypbprCom = new Composite(cs, SWT.NONE);
			ypbprCom.setLayout(rowLayout());
			ypbprCom.setData(BASE_DISP_ATTRNAME.ypbpr.name());
			Label ypbprLabel = new Label(ypbprCom, SWT.NONE);
			ypbprLabel.setText(Messages.BaseparamComposite_35);
			final Text ypbprY = new Text(ypbprCom, SWT.BORDER);
			ypbprY.setText(ypbpr.getU8DacY());
			ypbprY.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 1);
			textRowData(ypbprY);
			ypbprY.setTextLimit(3);
			ypbprY.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprY.getText();
					if(textStr == null) {return;}
					// A failed check resets the text to "0"; Text.setText re-fires the listener,
					// and that pass stores 0 in the static.
					if (!patten.matcher(textStr).matches()) {
						ypbprY.setText("0");
					}else {
						if(textStr.length() <=0) {
							ypbprY.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							ypbprY.setText("0");
						} else {
							display0_u8DacY = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text ypbprPb = new Text(ypbprCom, SWT.BORDER);
			ypbprPb.setText(ypbpr.getU8DacPb());
			ypbprPb.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 2);
			textRowData(ypbprPb);
			ypbprPb.setTextLimit(3);
			ypbprPb.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprPb.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						ypbprPb.setText("0");
					}else {
						if(textStr.length() <=0) {
							ypbprPb.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							ypbprPb.setText("0");
						} else {
							display0_u8DacPb = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text ypbprPr = new Text(ypbprCom, SWT.BORDER);
			ypbprPr.setText(ypbpr.getU8DacPr());
			ypbprPr.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 3);
			textRowData(ypbprPr);
			ypbprPr.setTextLimit(3);
			ypbprPr.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = ypbprPr.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						ypbprPr.setText("0");
					}else {
						if(textStr.length() <=0) {
							ypbprPr.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "Ypbpr"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							ypbprPr.setText("0");
						} else {
							display0_u8DacPr = Integer.parseInt(textStr);
						}
					}
				}

			});
		}

		// RGB
		if (HI_UNF_MCE.DISPINTERFACE.RGB.name().equals(name)) {
			Rgb rgb = (Rgb) dispParamObj.getRgb().get(0);
			final Composite rgbCom = new Composite(cs, SWT.NONE);
			rgbCom.setLayout(rowLayout());
			rgbCom.setData(BASE_DISP_ATTRNAME.rgb.name());
			Label rgbLabel = new Label(rgbCom, SWT.NONE);
			rgbLabel.setText(Messages.BaseparamComposite_36);
			final Text rgbR = new Text(rgbCom, SWT.BORDER);
			rgbR.setText(String.valueOf(rgb.getR()));
			rgbR.setData(BASE_DISP_ATTRNAME.rgb.name() + 1);
			textRowData(rgbR);
			rgbR.setTextLimit(3);
			rgbR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = rgbR.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						rgbR.setText("0");
					}else {
						if(textStr.length() <=0) {
							rgbR.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							rgbR.setText("0");
						} else {
							display0_r = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text rgbG = new Text(rgbCom, SWT.BORDER);
			rgbG.setText(String.valueOf(rgb.getG()));
			rgbG.setData(BASE_DISP_ATTRNAME.rgb.name() + 2);
			textRowData(rgbG);
			rgbG.setTextLimit(3);
			rgbG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = rgbG.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						rgbG.setText("0");
					}else {
						if(textStr.length() <=0) {
							rgbG.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							rgbG.setText("0");
						} else {
							display0_g = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text rgbB = new Text(rgbCom, SWT.BORDER);
			rgbB.setText(String.valueOf(rgb.getB()));
			rgbB.setData(BASE_DISP_ATTRNAME.rgb.name() + 3);
			textRowData(rgbB);
			rgbB.setTextLimit(3);
			rgbB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = rgbB.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						rgbB.setText("0");
					}else {
						if(textStr.length() <=0) {
							rgbB.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "RGB"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							rgbB.setText("0");
						} else {
							display0_b = Integer.parseInt(textStr);
						}
					}
				}

			});
		}

		// Svideo
		if (HI_UNF_MCE.DISPINTERFACE.SVIDEO.name().equals(name)) {
			Svideo svideo = (Svideo) dispParamObj.getSvideo().get(0);
			final Composite svideoCom = new Composite(cs, SWT.NONE);
			svideoCom.setLayout(rowLayout());
			svideoCom.setData(BASE_DISP_ATTRNAME.svideo.name());
			Label svideoLabel = new Label(svideoCom, SWT.NONE);
			svideoLabel.setText(Messages.BaseparamComposite_37);
			final Text svideoY = new Text(svideoCom, SWT.BORDER);
			svideoY.setText(String.valueOf(svideo.getU8DacY()));
			svideoY.setData(BASE_DISP_ATTRNAME.svideo.name() + 1);
			textRowData(svideoY);
			svideoY.setTextLimit(3);
			svideoY.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = svideoY.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						svideoY.setText("0");
					}else {
						if(textStr.length() <=0) {
							svideoY.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							svideoY.setText("0");
						} else {
							display0_svideoU8DacY = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text svideoC = new Text(svideoCom, SWT.BORDER);
			svideoC.setText(String.valueOf(svideo.getU8DacC()));
			svideoC.setData(BASE_DISP_ATTRNAME.svideo.name() + 2);
			textRowData(svideoC);
			svideoC.setTextLimit(3);
			svideoC.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = svideoC.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						svideoC.setText("0");
					}else {
						if(textStr.length() <=0) {
							svideoC.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "SVIDEO"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							svideoC.setText("0");
						} else {
							display0_svideoU8DacC = Integer.parseInt(textStr);
						}
					}
				}
			});
		}

		// CVBS
		if (HI_UNF_MCE.DISPINTERFACE.CVBS.name().equals(name)) {
			// The read CVBS string is shown as is; edits reach disPlay0Cvbs through
			// setDisPlay0Cvbs.
			Cvbs cvbsOjb = (Cvbs) dispParamObj.getCvbs().get(0);
			final Composite cvbsCom = new Composite(cs, SWT.NONE);
			cvbsCom.setLayout(rowLayout());
			cvbsCom.setData(BASE_DISP_ATTRNAME.cvbs.name());
			Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
			cvbsLabel.setText(Messages.BaseparamComposite_38);
			final Text cvbsText = new Text(cvbsCom, SWT.BORDER);
			cvbsText.setText(cvbsOjb.getCvbs());
			cvbsText.setData(BASE_DISP_ATTRNAME.cvbs.name() + 1);
			textRowData(cvbsText);
			cvbsText.setTextLimit(3);
			cvbsText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = cvbsText.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						cvbsText.setText("0");
					}else {
						if(textStr.length() <=0) {
							cvbsText.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "CVBS"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							cvbsText.setText("0");
						} else {
							// Through the setter, so every composite sees the new display 0 CVBS
							// value.
							setDisPlay0Cvbs(Integer.parseInt(textStr));
						}
					}
				}
			});
		}

		// HDMI
		if (HI_UNF_MCE.DISPINTERFACE.HDMI.name().equals(name)) {
			Hdmi hdmiObj = (Hdmi) dispParamObj.getHdmi().get(0);
			int hdmi = hdmiObj.getHdmi();
			final Composite hdmiCom = new Composite(cs, SWT.NONE);
			hdmiCom.setLayout(rowLayout());
			hdmiCom.setData(BASE_DISP_ATTRNAME.hdmi.name());
			Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
			hdmiLabel.setText(Messages.BaseparamComposite_39);
			Combo hdmiCombo = new Combo(hdmiCom, SWT.NONE | SWT.READ_ONLY);
			hdmiCombo.setData(BASE_DISP_ATTRNAME.hdmi.name() + 1);
			// index is 0, so display 0 shows HDMI_ID_0 on every chip, and only a stored value of 0
			// selects it.
			hdmiCombo.setItems(new String[] { getHdmiArray(index) });
			hdmiCombo.select(hdmi);
		}

		// MIPI
		if (HI_UNF_MCE.DISPINTERFACEHI3796CV300.MIPI.name()
				.equalsIgnoreCase(name)) {
			final Composite mipiCom = new Composite(cs, SWT.NONE);
			mipiCom.setLayout(rowLayout());
			mipiCom.setData(BASE_DISP_ATTRNAME.mipi.name());
			Label mipiLabel = new Label(mipiCom, SWT.NONE);
			mipiLabel.setText(Messages.BaseparamComposite_mipi);
			// As in the display-1 path, the MIPI mode starts from defaults; only the id comes from
			// dispParamObj.
			mipiCom.setData(BASE_DISP_ATTRNAME.key.name(), getMipiModeObj());
			Combo mipiCombo = new Combo(mipiCom, SWT.NONE | SWT.READ_ONLY);
			mipiCombo.setData(BASE_DISP_ATTRNAME.mipi.name() + 1);
			mipiCombo.setItems(mipiArray);
			List<SubParam> SubParamMipi = dispParamObj.getMipi();
			if (SubParamMipi != null && SubParamMipi.size() > 0) {
				SubParam subParam = SubParamMipi.get(0);
				if (subParam instanceof Mipi) {
					Mipi mipiData = (Mipi) subParam;
					mipiCombo.select(mipiData.getMipi());
				}
			}
			mipiCombo.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					MipiModeObj mipiModeObj = (MipiModeObj) mipiCom
							.getData(BASE_DISP_ATTRNAME.key.name());
					DispMipiDialog dispMipiDialog = new DispMipiDialog(
							getShell(), mipiModeObj);
					dispMipiDialog.open();
					mipiCom.setData(BASE_DISP_ATTRNAME.key.name(), mipiModeObj);
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});

		}

		// Bt656
		if (HI_UNF_MCE.DISPINTERFACE.BT656.name().equals(name)) {
			Bt656 bt656Obj = (Bt656) dispParamObj.getBt656().get(0);
			int bt656 = bt656Obj.getBt656();
			final Composite bt656Com = new Composite(cs, SWT.NONE);
			bt656Com.setLayout(rowLayout());
			bt656Com.setData(BASE_DISP_ATTRNAME.bt656.name());
			Label bt656Label = new Label(bt656Com, SWT.NONE);
			bt656Label.setText(Messages.BaseparamComposite_40);
			Combo bt656Combo = new Combo(bt656Com, SWT.NONE | SWT.READ_ONLY);
			bt656Combo.setData(BASE_DISP_ATTRNAME.bt656.name() + 1);
			bt656Combo.setItems(getBt656Array());
			bt656Combo.select(bt656);
		}

		// Bt1120
		if (HI_UNF_MCE.DISPINTERFACE.BT1120.name().equals(name)) {
			Bt1120 bt1120Obj = (Bt1120) dispParamObj.getBt1120().get(0);
			int bt1120 = bt1120Obj.getBt1120();
			final Composite bt1120Com = new Composite(cs, SWT.NONE);
			bt1120Com.setLayout(rowLayout());
			bt1120Com.setData(BASE_DISP_ATTRNAME.bt1120.name());
			Label bt1120Label = new Label(bt1120Com, SWT.NONE);
			bt1120Label.setText(Messages.BaseparamComposite_41);
			Combo bt1120Combo = new Combo(bt1120Com, SWT.NONE | SWT.READ_ONLY);
			bt1120Combo.setData(BASE_DISP_ATTRNAME.bt1120.name() + 1);
			bt1120Combo.setItems(getBt1120Array());
			bt1120Combo.select(bt1120);
		}

		// LCD
		if (HI_UNF_MCE.DISPINTERFACE.LCD.name().equals(name)) {
			Lcd lcdObj = (Lcd) dispParamObj.getLcd().get(0);
			int lcd = lcdObj.getLcd();
			final Composite lcdCom = new Composite(cs, SWT.NONE);
			lcdCom.setLayout(rowLayout());
			lcdCom.setData(BASE_DISP_ATTRNAME.lcd.name());
			Label lcdLabel = new Label(lcdCom, SWT.NONE);
			lcdLabel.setText(Messages.BaseparamComposite_42);
			Combo lcdCombo = new Combo(lcdCom, SWT.NONE | SWT.READ_ONLY);
			lcdCombo.setData(BASE_DISP_ATTRNAME.lcd.name() + 1);
			lcdCombo.setItems(getLcdArray());
			lcdCombo.select(lcd);
		}
		

		// VGA
		if (HI_UNF_MCE.DISPINTERFACE.VGA.name().equals(name)) {
			Vga vga = (Vga) dispParamObj.getVga().get(0);
			final Composite vgaCom = new Composite(cs, SWT.NONE);
			vgaCom.setLayout(rowLayout());
			vgaCom.setData(BASE_DISP_ATTRNAME.vga.name());
			Label vgaLabel = new Label(vgaCom, SWT.NONE);
			vgaLabel.setText(Messages.BaseparamComposite_46);
			final Text vgaR = new Text(vgaCom, SWT.BORDER);
			vgaR.setText(String.valueOf(vga.getR()));
			vgaR.setData(BASE_DISP_ATTRNAME.vga.name() + 1);
			textRowData(vgaR);
			vgaR.setTextLimit(3);
			// Same rules as the other numeric fields. The red value is kept in display0_vga_r.
			vgaR.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = vgaR.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						vgaR.setText("0");
					}else {
						
						if(textStr.length() <= 0) {
							
							vgaR.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							vgaR.setText("0");
						} else {
							display0_vga_r = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text vgaG = new Text(vgaCom, SWT.BORDER);
			vgaG.setText(String.valueOf(vga.getG()));
			vgaG.setData(BASE_DISP_ATTRNAME.vga.name() + 2);
			textRowData(vgaG);
			vgaG.setTextLimit(3);
			vgaG.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = vgaG.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						vgaG.setText("0");
					}else {
						if(textStr.length() <=0) {
							vgaG.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							vgaG.setText("0");
						} else {
							display0_vga_g = Integer.parseInt(textStr);
						}
					}
				}

			});
			final Text vgaB = new Text(vgaCom, SWT.BORDER);
			vgaB.setText(String.valueOf(vga.getB()));
			vgaB.setData(BASE_DISP_ATTRNAME.vga.name() + 3);
			textRowData(vgaB);
			vgaB.setTextLimit(3);
			vgaB.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					String textStr = vgaB.getText();
					if(textStr == null) {return;}
					if (!patten.matcher(textStr).matches()) {
						vgaB.setText("0");
					}else {
						
						if(textStr.length() <=0) {
							vgaB.setText("0");
						}
						else if(Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, "VGA"+
									NLS.bind(Messages.BaseComposite_EnterIntNumbers,String.valueOf(0),String.valueOf(255)));
							vgaB.setText("0");
						} else {
							// The blue value is kept in display0_vga_b.
							display0_vga_b = Integer.parseInt(textStr);
						}
					}
				}

			});
		}

	}

	/**
	 * Reads the interface tags of a group's children in order, skipping untagged children such as
	 * the interface button and the basekeyenable tag, and uppercases them. Example: rows tagged
	 * "ypbpr" and "hdmi" give ["YPBPR", "HDMI"]. A group with no children returns null, which
	 * InterFaceDialog then receives.
	 */
	private String[] getInterfaceNames(Group cs) {
		Control[] children = cs.getChildren();
		int len = children.length;
		if(len<1)
			return null;
		List<String> nameList = new ArrayList<String>();
		String name ;
		for (Control con : children) {
			if(con==null || con.getData()==null)
				continue;
			name = con.getData().toString();
			// The basekeyenable tag is matched ignoring case.
			if(!"BASEKEYENABLE".equalsIgnoreCase(name))
				nameList.add(con.getData().toString().toUpperCase());
		}
		String[] names = new String[nameList.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = nameList.get(i).toString();
		}
		return names;
	}

    /**
     * Fills the cell horizontally and grabs extra width but not height; the data is returned so
     * callers can change it further.
     */
    public static GridData fillGridFill(Control control) {
    	GridData layoutData = new GridData(GridData.FILL, GridData.BEGINNING,
    			true, false);
    	control.setLayoutData(layoutData);
    	return layoutData;
    }
	
	/**
	 * Keeps the control at its natural size at the top left of its cell.
	 */
	public static GridData fillGridBeginning(Control control) {
		GridData layoutData = new GridData(GridData.BEGINNING, GridData.BEGINNING,
				false, false);
		control.setLayoutData(layoutData);
		return layoutData;
	}
	
	/**
	 * Same placement as fillGridBeginning with a fixed width hint of 35 pixels.
	 */
	public static GridData fillDefaultSpinner(Control control) {
		GridData spinnerGD = new GridData(GridData.BEGINNING, GridData.BEGINNING,
				false, false);
		spinnerGD.widthHint = 35;
		control.setLayoutData(spinnerGD);
		return spinnerGD;
	}
	
	/**
	 * Searches each registered sound composite for rows tagged "i2s" and stops at the first hit.
	 * With a hit, every I2S section is rebuilt from the current I2S selections; with none,
	 * existing I2S sections are removed, and nothing happens when there are none.
	 */
	private void hideOrShowI2sArea(final Composite body,FormToolkit ft,ScrolledForm form) {
		Collection<Composite> soundComposites = wgetParam.getSoundComposite().values();
		ArrayList<Object> findComtrol = new ArrayList<Object>();
		boolean exsitI2sControl = false;
		for (Composite soundCom : soundComposites) {
			findWidgetByData(soundCom, SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name(), findComtrol);
			if(findComtrol.size()>0){
				exsitI2sControl = true;
				break;
			}
		}
		// Size of the I2S map, used only to skip the removal when no I2S section exists.
		int i2sNum = wgetParam.getI2sComposite().values().size();
		if (exsitI2sControl) {
			checkCreateI2sArea(body, ft, form);
		}else {
			if(i2sNum>0){
				removeI2sPanle(body);
			}
		}
	}
	/**
	 * remove I2s panle
	 * @param body
	 */
	private void removeI2sPanle(Composite body) {
		// Disposes body children tagged "I2S" without casting them, then empties the I2S map so
		// getParam no longer reads the removed sections.
		Control[] children = body.getChildren();
		for(int i=0;i<children.length;i++){
			if (SectionType.I2S.name().equals(children[i].getData())) {
				children[i].dispose();
				children[i] = null;
			}
		}
		wgetParam.getI2sComposite().clear();
	}
    /**
     * Builds one sound section. Only sound 0 starts with SPDIF, DAC and HDMI rows; the others stay
     * empty until the interface button is used. The composite is registered with wgetParam at the
     * end so getParam reads it.
     */
    private void createSoundArea(final Composite body,final FormToolkit ft, final ScrolledForm form,
    		final Section section,final int soundIndex) {
    	final String soundName = getSoundNames(soundIndex);
    	section.setText(soundName);
    	Composite soundCom = ft.createComposite(section);
        soundCom.setLayout(new GridLayout());
        
        // The interface rows live in this group, which is what getInterfaceNames and
        // setInterfaceCntrol scan.
        final Group cs = new Group(soundCom, SWT.SHADOW_ETCHED_OUT);
        cs.setText(Messages.BaseparamComposite_16);
        // Ten columns let the rows sit side by side in one line before wrapping.
        GridLayout gridLayout = new GridLayout(10, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
    	fillHorizontal(cs);
    	

    	final Button interButton = ft.createButton(cs, Messages.BaseparamComposite_9, SWT.NONE);
    	
    	interButton.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(SelectionEvent e) {
    			// The current row tags are passed so the dialog can start from the present choice.
    			String[] oldNames = getInterfaceNames(cs);
    			interFaceDialog = new InterFaceDialog(getShell(), oldNames, "SOUND");
    		
	    		interFaceDialog.open();
	    		Object[] typeObj = interFaceDialog.getTypeObj();
	    		// Element 0 equal to 0 means the dialog was cancelled, so the rows stay as they
	    		// are.
	    		if (((Integer)typeObj[0]).intValue() == 0) {
					return;
				}
	    		setInterfaceCntrol(cs,(String[])typeObj[1], "SOUND",body,ft,form,section,soundName);
	    		// Runs after the rows are rebuilt so the I2S sections follow the new set of
	    		// interfaces.
	    		hideOrShowI2sArea(body,ft,form);
	    		cs.layout(true);
    			form.reflow(true);
			}
    	});
    	
    	// Only sound 0 spans the button over all ten columns and gets the default rows, so its
    	// rows start on the next line.
    	if (soundIndex == 0) {
    		GridData interBData = new GridData();
    		interBData.horizontalSpan = 10;
	    	interButton.setLayoutData(interBData);
	    	createSpdif(cs);
	    	createDac(cs);
    		createHdmi(cs,soundIndex);
		}
    	
    	section.setClient(soundCom);
        // Reflowing on expand or collapse keeps the scroll extent of the form in step with the
        // section's new height.
        section.addExpansionListener(new ExpansionAdapter() {
    	public void expansionStateChanged(ExpansionEvent e) {
    			form.reflow(true);
    		}
    	});
        
        // Registered under its index; getParam reads sound parameters from every composite in this
        // map.
        wgetParam.addSoundComposite(soundIndex, soundCom);
    }
    
    /**
     * Keys follow the rule used by all sound builders: "spdif" on the row, "spdif1" on the combo
     * and "spdif2" on the volume spinner.
     */
    private void createSpdif(Group cs) {
    	Composite spdifCom = new Composite(cs, SWT.NONE);
    	spdifCom.setLayout(rowLayout());
    	spdifCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name());
    	Label spdiLbl = new Label(spdifCom, SWT.NONE);
    	spdiLbl.setText("SPDIF:");
    	Combo spdicb = new Combo(spdifCom, SWT.READ_ONLY);
    	spdicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 1);
    	spdicb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_SPDIF_OUTPUTPORT_E.values()));
    	spdicb.select(0);
    	
    	Label spdofVolLabel = new Label(spdifCom, SWT.NONE);
    	spdofVolLabel.setText("VOL:");
    	Spinner spdifSpinner = createSpinner(spdifCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
    	spdifSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.spdif.name() + 2);
    	spdifSpinner.setToolTipText("Spdif Volume");
    }
    
    private void createDac(Group cs) {
    	Composite dacCom = new Composite(cs, SWT.NONE);
    	dacCom.setLayout(rowLayout());
    	dacCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name());
    	Label dacLbl = new Label(dacCom, SWT.NONE);
    	dacLbl.setText("DAC:");
    	Combo daccb = new Combo(dacCom, SWT.READ_ONLY);
    	daccb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 1);
    	daccb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HIUNF_DAC_OUTPUTPORT_E.values()));
    	daccb.select(0);
    	
    	Label dacVolLabel = new Label(dacCom, SWT.NONE);
    	dacVolLabel.setText("VOL:");
    	Spinner dacSpinner = createSpinner(dacCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
    	dacSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.dac.name() + 2);
    	dacSpinner.setToolTipText("Dac Volume");
    }
    
    /**
     * Only sound 0 calls this, so the item is HDMI_ID_0 on every chip.
     */
    private void createHdmi(Group cs,int soundIndex) {
    	Composite hdmiCom = new Composite(cs, SWT.NONE);
    	hdmiCom.setLayout(rowLayout());
    	hdmiCom.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name());
    	Label hdmiLbl = new Label(hdmiCom, SWT.NONE);
    	hdmiLbl.setText("HDMI:");
    	Combo hdmicb = new Combo(hdmiCom, SWT.READ_ONLY);
    	hdmicb.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 1);
    	hdmicb.setItems(new String[]{getHdmiArray(soundIndex)});
    	hdmicb.select(0);
    	
    	Label soundHdmiVolLabel = new Label(hdmiCom, SWT.NONE);
    	soundHdmiVolLabel.setText("VOL:");
    	Spinner soundHdmiSpinner = createSpinner(hdmiCom, SWT.BORDER, MIM_VOLUME, INIT_VOLUME, MAX_VOLUME, SPINNER_INC_VALUE, SPINNER_PAGEINC_VALUE, SPINNER_DIGITS_VALUE);
    	soundHdmiSpinner.setData(SoundParamObj.BASE_SOUND_ATTRNAME.sound_hdmi.name() + 2);
    	soundHdmiSpinner.setToolTipText("Sound Hdmi Volume");
    }
    /**
     * HI3796C_V300 create interface panel
     * 
     * @param ft
     * @param form
     * @param dispCom
     * @param section
     * @param dispName
     */
    private void createInterfcAreaHi3796CV300(FormToolkit ft,final ScrolledForm form,Composite dispCom,Section section,final String dispName) {
    	// Interface group for Hi3796CV300 displays: Display0 starts with a CVBS row and Display1
    	// and Display2 with an HDMI row. The button's listener rebuilds rows through
    	// setInterfaceCntrol with null body, toolkit, form and section, which display rows do not
    	// use.
    	final Group cs = new Group(dispCom, SWT.SHADOW_ETCHED_OUT);
    	cs.setText(Messages.BaseparamComposite_16);
    	GridLayout gridLayout = new GridLayout(7, false);
    	gridLayout.horizontalSpacing = 15;
    	cs.setLayout(gridLayout);
    	fillHorizontal(cs);
    	

    	final Button interButton = ft.createButton(cs, Messages.BaseparamComposite_9, SWT.NONE);
    	
    	interButton.addSelectionListener(new SelectionAdapter() {
    		public void widgetSelected(SelectionEvent e) {
    			String[] oldNames = getInterfaceNames(cs);
    			interFaceDialog = new InterFaceDialog(getShell(), oldNames, "disp");
    		
    		interFaceDialog.open();
    		Object[] typeObj = interFaceDialog.getTypeObj();
    		if (((Integer)typeObj[0]).intValue() == 0) {
				return;
			}
    		setInterfaceCntrol(cs,(String[])typeObj[1], "disp",null,null,null,null,dispName);
    		
    			cs.layout(true);
    			form.reflow(true);
			}
    	});
    	
    	GridData interBData = new GridData();
    	interBData.horizontalSpan =  7;
    	interButton.setLayoutData(interBData);
    	if ("Display0".equals(dispName)) {
    		// Seeded from the shared static, so a rebuilt page shows the last accepted CVBS value.
    		Cvbs cvbs = new Cvbs(String.valueOf(disPlay0Cvbs));
    		
    		Composite cvbsCom = new Composite(cs, SWT.NONE);
    		cvbsCom.setLayout(rowLayout());
    		cvbsCom.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name());
    		Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
    		cvbsLabel.setText(Messages.BaseparamComposite_38);
    		// Created through the toolkit, so it gets the form styling with the given initial
    		// text.
    		final Text cvbsText = ft.createText(cvbsCom,cvbs.getCvbs());
    		cvbsText.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbs.name() + 1);
    		textRowData(cvbsText);
    		cvbsText.setTextLimit(3);
    		cvbsText.addModifyListener(new ModifyListener() {
				
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = cvbsText.getText();
					if (textStr==null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
	            		cvbsText.setText("0");
						return;
	            	}
					if(textStr.length() <= 0) {
						cvbsText.setText("0");
						return;
					}else {
						// Only 0 to 255 passes; a failure warns and resets to "0", and the
						// re-fired listener then stores 0.
						if(Integer.parseInt(textStr) < 0 || Integer.parseInt(textStr) > 255) {
							MessageDialog.openWarning(Display.getCurrent().getActiveShell(),
					                Messages.commom_msg_warning,
					                "CVBS" + NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
					                		String.valueOf(255)));
							cvbsText.setText("0");
							return;
						}
					}
					setDisPlay0Cvbs(Integer.parseInt(textStr));
				}
			});
    		
    	}
    	 
    	if ("Display1".equals(dispName)||"Display2".equals(dispName)) {
    		Composite hdmiCom = new Composite(cs, SWT.NONE);
    		hdmiCom.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name());
    		hdmiCom.setLayout(rowLayout());
    		Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
    		hdmiLabel.setText(Messages.BaseparamComposite_39);
    		Combo hdmiCombo = new Combo(hdmiCom, SWT.READ_ONLY);
            hdmiCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.hdmi.name() + 1);
            // getHdmiArray(1) gives HDMI_ID_1, so Display1 and Display2 both start with that item
            // on this chip.
            String[] data = new String[]{getHdmiArray(1)};
            hdmiCombo.setItems(data);
    		hdmiCombo.select(0);
		
    	}
    	
    }

	/**
	 * Interface group for other chips: Display0 starts with a CVBS row, and Display1 with YPBPR
	 * and HDMI rows seeded from the display-1 statics.
	 */
	private void createInterfcArea(final FormToolkit ft,
			final ScrolledForm form, final Composite section,
			final String dispName) {
		// 创建接口按钮，用来选择接口类型
		final Group cs = new Group(section, SWT.SHADOW_ETCHED_OUT);
		cs.setText(Messages.BaseparamComposite_16);
		GridLayout gridLayout = new GridLayout(7, false);
		gridLayout.horizontalSpacing = 15;
		cs.setLayout(gridLayout);
		fillHorizontal(cs);
		final Button interButton = ft.createButton(cs,
				Messages.BaseparamComposite_9, SWT.NONE);
		interButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String[] oldNames = getInterfaceNames(cs);
				interFaceDialog = new InterFaceDialog(getShell(), oldNames,
						"disp");
				interFaceDialog.open();
				Object[] typeObj = interFaceDialog.getTypeObj();
				if (((Integer) typeObj[0]).intValue() == 0) {
					return;// 取消时不需要改变当前的内容
				}
				setInterfaceCntrol(cs, (String[]) typeObj[1], "disp", null,
						null, null, null, dispName);
				cs.layout(true);
				form.reflow(true);
			}
		});
		GridData interBData = new GridData();
		interBData.horizontalSpan = 7;
		interButton.setLayoutData(interBData);
		if ("Display0".equals(dispName)) {
			// Seeded from disPlay0Cvbs, so the default row shows the last accepted value, 3 until
			// a listener changes it.
			final Cvbs cvbs = new Cvbs(String.valueOf(disPlay0Cvbs));
			Composite cvbsCom = new Composite(cs, SWT.NONE);
			cvbsCom.setLayout(rowLayout());
			cvbsCom.setData(BASE_DISP_ATTRNAME.cvbs.name());
			Label cvbsLabel = new Label(cvbsCom, SWT.NONE);
			cvbsLabel.setText(Messages.BaseparamComposite_38);
			final Text cvbsText = ft.createText(cvbsCom, cvbs.getCvbs());
			cvbsText.setData(BASE_DISP_ATTRNAME.cvbs.name() + 1);
			textRowData(cvbsText);
			cvbsText.setTextLimit(3);
			cvbsText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = cvbsText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						cvbsText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							cvbsText.setText("0");
							return;
						} else {
							if(Integer.parseInt(textStr) > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"CVBS"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								cvbsText.setText("0");
								return;
							}
							setDisPlay0Cvbs(Integer.parseInt(textStr));
						}
					}
				}
			});
		}
		// Display1 is the only display on these chips with default YPBPR and HDMI rows; its three
		// YPBPR fields write display1_u8DacY, display1_u8DacPb and display1_u8DacPr.
		if ("Display1".equals(dispName)) {
			final Ypbpr ypbpr = new Ypbpr(String.valueOf(display1_u8DacY),
					String.valueOf(display1_u8DacPb),
					String.valueOf(display1_u8DacPr));
			Composite ypbprCom = new Composite(cs, SWT.NONE);
			ypbprCom.setData(BASE_DISP_ATTRNAME.ypbpr.name());
			ypbprCom.setLayout(rowLayout());
			Label ypbprLabel = new Label(ypbprCom, SWT.NONE);
			ypbprLabel.setText(Messages.BaseparamComposite_35);
			final Text yText = new Text(ypbprCom, SWT.BORDER);
			yText.setText(ypbpr.getU8DacY());
			yText.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 1);
			textRowData(yText);
			yText.setTextLimit(3);
			yText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = yText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						yText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							yText.setText("0");
							return;
						} else {
							if(Integer.parseInt(textStr) > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								yText.setText("0");
								return;
							}
							display1_u8DacY = Integer.parseInt(textStr);
						}
					}
				}
			});
			final Text pbText = new Text(ypbprCom, SWT.BORDER);
			pbText.setText(ypbpr.getU8DacPb());
			pbText.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 2);
			textRowData(pbText);
			pbText.setTextLimit(3);
			pbText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = pbText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						pbText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							pbText.setText("0");
							return;
						} else {
							if(Integer.parseInt(textStr) > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								pbText.setText("0");
								return;
							}
							display1_u8DacPb = Integer.parseInt(textStr);
						}
					}
				}
			});
			final Text prText = new Text(ypbprCom, SWT.BORDER);
			prText.setText(ypbpr.getU8DacPr());
			prText.setData(BASE_DISP_ATTRNAME.ypbpr.name() + 3);
			textRowData(prText);
			prText.setTextLimit(3);
			prText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					String textStr = prText.getText();
					if (textStr == null) {
						return;
					}
					if (!patten.matcher(textStr).matches()) {
						prText.setText("0");
						return;
					} else {
						if (textStr.length() <= 0) {
							prText.setText("0");
							return;
						} else {
							if(Integer.parseInt(textStr) > 255){
								MessageDialog.openWarning(Display.getCurrent().getActiveShell(),Messages.commom_msg_warning,"Ypbpr"+NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),String.valueOf(255)));
								prText.setText("0");
								return;
							}
							display1_u8DacPr = Integer.parseInt(textStr);
						}
					}
				}
			});

			Composite hdmiCom = new Composite(cs, SWT.NONE);
			hdmiCom.setData(BASE_DISP_ATTRNAME.hdmi.name());
			hdmiCom.setLayout(rowLayout());
			Label hdmiLabel = new Label(hdmiCom, SWT.NONE);
			hdmiLabel.setText(Messages.BaseparamComposite_39);
			Combo hdmiCombo = new Combo(hdmiCom, SWT.READ_ONLY);
			hdmiCombo.setData(BASE_DISP_ATTRNAME.hdmi.name() + 1);

			// This method runs only off Hi3796CV300, so getHdmiArray(1) returns HDMI_ID_0 here.
			hdmiCombo.setItems(new String[]{getHdmiArray(1)});
			hdmiCombo.select(0);
		}
	}

	/**
	 * A fixed 50 by 15 row size keeps all numeric interface fields the same width.
	 */
	private void textRowData(Text text) {
		text.setLayoutData(new RowData(50, 15));
	}

	// 屏蔽背景，色调，饱和度。亮度，对比度和控件
	private void enabledControl(boolean isSelect, Composite group, int dispIndex) {
		// Whatever group and dispIndex are given, it works on display 0's settings group, found
		// through getCurrentGroup(0, Messages.BaseparamComposite_20). isSelect true disables the
		// listed controls and false enables them.
		String[] attrNames = new String[]{BASE_DISP_ATTRNAME.bgColor.name(), 
				BASE_DISP_ATTRNAME.hueplus.name(),
				BASE_DISP_ATTRNAME.saturation.name(), 
				BASE_DISP_ATTRNAME.brightness.name(),
				BASE_DISP_ATTRNAME.constrast.name(),
				BASE_DISP_ATTRNAME.virtualWidth.name(), 
				BASE_DISP_ATTRNAME.virtualHeight.name(), 
				BASE_DISP_ATTRNAME.pixelFormat.name(), 
				BASE_DISP_ATTRNAME.gammaEnable.name() };
		// Hi3796CV300 uses separate R, G and B background fields and adds colour temperature, logo
		// index and panel index to the list.
		if (FastplayView.isHi3796CV300Series()) {
			attrNames = new String[] { 
					BASE_DISP_ATTRNAME.bgColorR.name(), 
					BASE_DISP_ATTRNAME.bgColorG.name(), 
					BASE_DISP_ATTRNAME.bgColorB.name(), 
					BASE_DISP_ATTRNAME.hueplus.name(),
					BASE_DISP_ATTRNAME.colortemperature.name(), 
					BASE_DISP_ATTRNAME.saturation.name(), 
					BASE_DISP_ATTRNAME.brightness.name(),
					BASE_DISP_ATTRNAME.constrast.name(), 
					BASE_DISP_ATTRNAME.virtualWidth.name(), 
					BASE_DISP_ATTRNAME.virtualHeight.name(), 
					BASE_DISP_ATTRNAME.pixelFormat.name(),
					BASE_DISP_ATTRNAME.gammaEnable.name(), 
					BASE_DISP_ATTRNAME.logoIndex.name(),
					BASE_DISP_ATTRNAME.panelIndex.name() };
		}
		// While display 0 has no settings group yet, as when display 0's own bind area is built
		// before its settings group, this returns null and nothing changes; automaticParameter
		// then disables display 0's controls on other chips.
		Composite dispGroup = getCurrentGroup(0, Messages.BaseparamComposite_20);
		if (dispGroup == null) {
			return;
		}
		if (isSelect) {
			for (String data : attrNames) {
				// The loop stops at the first key with no direct child, leaving the remaining
				// controls as they were. On Hi3796CV300 panelIndex is a child of the panel
				// settings group, not this one, so the loop never gets past it.
				if (findActiveCon(dispGroup, data) == null) {
					return;
				}
				findActiveCon(dispGroup, data).setEnabled(false);
			}
		} else {
			for (String data : attrNames) {
				if (findActiveCon(dispGroup, data) == null) {
					return;
				}
				findActiveCon(dispGroup, data).setEnabled(true);
			}
		}
	}

	/**
	 * Bind group with a check box that turns the shared bind flag on or off and enables or
	 * disables display 0's controls to match. On other chips display 0 names Display1 as its
	 * source; on Hi3796CV300 displays 1 and 2 name Display0.
	 */
	private void createBindSourceArea(final FormToolkit ft,
			final ScrolledForm form, final Composite section,
			final String[] dispNameArray, final int dispIndex) {
		final Group cs = new Group(section, SWT.SHADOW_ETCHED_OUT);
		cs.setText(Messages.BaseparamComposite_17);
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.horizontalSpacing = 15;
		cs.setLayout(gridLayout);
		fillHorizontal(cs);
		final Composite buindCom = new Composite(cs, SWT.NONE);
		buindCom.setData(BASE_DISP_ATTRNAME.bindDisp.name());
		buindCom.setLayout(new GridLayout(2, false));
		final Button bindCheck = new Button(buindCom, SWT.CHECK);
		bindCheck.setText(Messages.BaseparamComposite_18);
		bindCheck.setData(BASE_DISP_ATTRNAME.bindDisp.name());
		GridData data1 = new GridData();
		data1.horizontalSpan = 4;
		bindCheck.setLayoutData(data1);
		// The starting state depends on the chip: unbound on Hi3796CV300, bound elsewhere.
		if (FastplayView.isHi3796CV300Series()) {
			bindCheck.setSelection(false);
			enabledControl(false, cs, dispIndex);
			setBindSource(false);
		} else {
			bindCheck.setSelection(true);
			enabledControl(true, cs, dispIndex);
			setBindSource(true);
		}
		bindCheck.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Button checkBtn = (Button) e.getSource();
				// The check box is the child tagged bindDisp in buindCom, so findActiveCon returns
				// the same button that raised the event.
				Control findActiveCon = findActiveCon(buindCom, 
						BASE_DISP_ATTRNAME.bindDisp.name());
				if (checkBtn.getSelection()) {
					enabledControl(true,cs,dispIndex);
					((Button)findActiveCon).setSelection(true);
					setBindSource(true);
				} else {
					enabledControl(false,cs,dispIndex);
					((Button)findActiveCon).setSelection(false);
					setBindSource(false);
				}
				
			}
		});
		Label sourceLbl = new Label(buindCom, SWT.NONE);
		sourceLbl.setText(Messages.BaseparamComposite_19);
		// dispNameArray is the static disp array, filled by the getDisplayName calls in
		// createDisplay before this runs. Display 0 shows name 1 as its source, and on Hi3796CV300
		// displays 1 and 2 show name 0; other cases get no radio button.
		if (dispIndex == 0) {
			final Button bindDisp = new Button(buindCom, SWT.RADIO);
			bindDisp.setText(dispNameArray[1]);
			bindDisp.setData(BASE_DISP_ATTRNAME.bindDisp.name() + 1);
			bindDisp.setSelection(true);
		} else if (FastplayView.isHi3796CV300Series()) {
			final Button bindDisp = new Button(buindCom, SWT.RADIO);
			bindDisp.setText(dispNameArray[0]);
			bindDisp.setData(BASE_DISP_ATTRNAME.bindDisp.name() + 1);
			bindDisp.setSelection(true);
		}
	}

	/**
     * Create Display Area.
     * 
     * @param ft
     *            form toolkit
     * @param form
     *            scrolled form reflowed after a custom timing is set
     * @param section
     *            parent of the display area group
     * @param dispIndex
     *            index of the display
     */
    private void createDisplayArea(FormToolkit ft, ScrolledForm form, Composite section,int dispIndex) {
        // Settings group for one display, laid out in twelve columns; its text,
        // Messages.BaseparamComposite_20, is what getCurrentGroup searches for.
        final Composite cs = new Group(section, SWT.SHADOW_ETCHED_OUT);
        ((Group) cs).setText(Messages.BaseparamComposite_20);
        GridLayout gridLayout = new GridLayout(12, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Label formatLabel = new Label(cs, SWT.NONE);
        formatLabel.setText(Messages.BaseparamComposite_21);

        final Combo formatCombo = new Combo(cs, SWT.READ_ONLY);
        formatCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.format.name());
        // Default formats: on Hi3796CV300, 3840x2160 at 60 for display 0 and 1080P_60 for displays
        // 1 and 2; on other chips 1080i_50 for every display.
        if(FastplayView.isHi3796CV300Series()){
        	  formatCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.values()));
        	  int select=HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.FMT_3840X2160_60.ordinal();
			if(dispIndex==1 || dispIndex ==2){
        		  select = HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E_HI3796CV300.FMT_1080P_60.ordinal();
        	  }
        	  
        	  formatCombo.select(select);
        }else{
        	 formatCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.values()));
        	 formatCombo.select(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E.FMT_1080i_50.ordinal());
             
        }
       
        // Registers an all-zero timing for this display so getParam has one to fall back on when
        // no custom timing was chosen.
        initFormatValue(dispIndex);
      

        formatCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                int index = formatCombo.getSelectionIndex();

                // The selection index equals the enum ordinal because the items come from values()
                // in declaration order. It is checked against the custom-timing ordinal of the list
                // that was loaded.
                if (index == customTimingOrdinal()) {
                    // A fresh dialog for each custom-timing selection; a null result keeps
                    // whatever timing was registered before.
                    dispTimingDialog = new DispTimingDialog(getShell(),wgetParam,dispIndex);
                    dispTimingDialog.open();

                    DispParamObj dispParamObj = dispTimingDialog.getDispParamObj();

                    if (null == dispParamObj) {
                        // no timing was set in the dialog, nothing to add
                        return;
                    }

                    // The entry under dispIndex is what getParam copies onto this display's
                    // parameters.
                    wgetParam.addDispTimingDispParamObj(dispIndex, dispParamObj);
                    
                    cs.layout(true);
                    form.reflow(true);
                }
            }
        });
        fillHorizontal(formatCombo);

        // On Hi3796CV300, three separate fields start at "0" with a five-character limit;
        // checkBgcolorValue(list) later bounds each by the deep colour width chosen on the same
        // display.
        if(FastplayView.isHi3796CV300Series()){
        	Label bgColorRLabel = new Label(cs, SWT.NONE);
            bgColorRLabel.setText(Messages.BaseparamComposite_bgColorR);
            Text bgColorTextR = new Text(cs, SWT.BORDER);
            bgColorTextR.setText("0");
            bgColorTextR.setTextLimit(5);
            bgColorTextR.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColorR.name());
            fillHorizontal(bgColorTextR);
            automaticParameter(bgColorTextR,dispIndex);
            bgColorTextListR.add(bgColorTextR);
            
            Label bgColorGLabel = new Label(cs, SWT.NONE);
            bgColorGLabel.setText(Messages.BaseparamComposite_bgColorG);
            Text bgColorTextG = new Text(cs, SWT.BORDER);
            bgColorTextG.setText("0");
            bgColorTextG.setTextLimit(5);
            bgColorTextG.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColorG.name());
            fillHorizontal(bgColorTextG);
            automaticParameter(bgColorTextG,dispIndex);
            bgColorTextListG.add(bgColorTextG);
            
            Label bgColorBLabel = new Label(cs, SWT.NONE);
            bgColorBLabel.setText(Messages.BaseparamComposite_bgColorB);
            Text bgColorTextB = new Text(cs, SWT.BORDER);
            bgColorTextB.setText("0");
            bgColorTextB.setTextLimit(5);
            bgColorTextB.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColorB.name());
            fillHorizontal(bgColorTextB);
            automaticParameter(bgColorTextB,dispIndex);
            bgColorTextListB.add(bgColorTextB);
            
        }else{
        	 Label bgColorLabel = new Label(cs, SWT.NONE);
             bgColorLabel.setText(Messages.BaseparamComposite_23);

             final Text bgColorText = new Text(cs, SWT.BORDER);
             bgColorText.setText("0x000000");
             bgColorText.setTextLimit(8);
             bgColorText.setData(DispParamObj.BASE_DISP_ATTRNAME.bgColor.name());
             fillHorizontal(bgColorText);
             automaticParameter(bgColorText,dispIndex);
             // Clearing the field puts "0x0" back, so the text is not left empty for the hex
             // check.
             bgColorText.addModifyListener(new ModifyListener() {
                 public void modifyText(ModifyEvent e) {
                     String textStr = bgColorText.getText();
                     if (null == textStr) {
                         return;
                     }

                     if (textStr.equalsIgnoreCase("")) {
                         bgColorText.setText("0x0");
                         return;
                     }
                 }
             });
             // Checked by checkBgcolorValue() against 0 to 0xFFFFFF.
             bgColorTextList.add(bgColorText);
        }

        Label hueplusLabel = new Label(cs, SWT.NONE);
        hueplusLabel.setText(Messages.BaseparamComposite_22);

        Text hueplusText = new Text(cs, SWT.BORDER);
        // Hue, saturation, brightness and contrast start at 50; the checks accept 0 to 100, or 0
        // to 1023 on Hi3796CV300.
        hueplusText.setText("50");       
        hueplusText.setTextLimit(3);
        hueplusText.setData(DispParamObj.BASE_DISP_ATTRNAME.hueplus.name());
        fillHorizontal(hueplusText);
        addModifyListene(hueplusText);
        automaticParameter(hueplusText,dispIndex);
        hueplusTextList.add(hueplusText);
        
        //color temperature is only offered on the Hi3796CV300 series
        if(FastplayView.isHi3796CV300Series()){
               Label labelColorTemperature = new Label(cs, SWT.NONE);
               labelColorTemperature.setText(Messages.BaseparamComposite_ColorTemperature);
                
               Text textColorTemperature = new Text(cs, SWT.BORDER);
               textColorTemperature.setText("50");       
               textColorTemperature.setTextLimit(4);
               textColorTemperature.setData(DispParamObj.BASE_DISP_ATTRNAME.colortemperature.name());
               fillHorizontal(textColorTemperature);
               addModifyListene(textColorTemperature);
               automaticParameter(textColorTemperature,dispIndex);
               colorTemperatureTextList.add(textColorTemperature);
        }
        
        
        Label saturationLabel = new Label(cs, SWT.NONE);
        saturationLabel.setText(Messages.BaseparamComposite_24);
        Text saturationText = new Text(cs, SWT.BORDER);
        saturationText.setText("50");
        
        saturationText.setTextLimit(3);
        saturationText.setData(DispParamObj.BASE_DISP_ATTRNAME.saturation.name());
        fillHorizontal(saturationText);
        addModifyListene(saturationText);
        automaticParameter(saturationText,dispIndex);
        saturationTextList.add(saturationText);
       

        Label brightnessLabel = new Label(cs, SWT.NONE);
        brightnessLabel.setText(Messages.BaseparamComposite_25);
        Text brightnessText = new Text(cs, SWT.BORDER);
        brightnessText.setText("50");
        brightnessText.setTextLimit(3);
        brightnessText.setData(DispParamObj.BASE_DISP_ATTRNAME.brightness.name());
        // The second limit, 8, replaces the 3 set above; the same happens for contrast below.
        brightnessText.setTextLimit(8);
        fillHorizontal(brightnessText);
        addModifyListene(brightnessText);
        automaticParameter(brightnessText,dispIndex);
        brightnessTextList.add(brightnessText);
       

        Label contrastLabel = new Label(cs, SWT.NONE);
        contrastLabel.setText(Messages.BaseparamComposite_26);
        final Text contrastText = new Text(cs, SWT.BORDER);
        contrastText.setText("50");
        contrastText.setTextLimit(3);
        contrastText.setData(DispParamObj.BASE_DISP_ATTRNAME.constrast.name());
        contrastText.setTextLimit(8);
        addModifyListene(contrastText);
        fillHorizontal(contrastText);
        automaticParameter(contrastText,dispIndex);
        contrastTextList.add(contrastText);
        
        // Hi3796CV300 limits these fields to four characters, enough for the 1023 maximum its
        // checks allow.
        if(FastplayView.isHi3796CV300Series()){
        	  hueplusText.setTextLimit(4);
        	  saturationText.setTextLimit(4);
        	  brightnessText.setTextLimit(4);
        	  contrastText.setTextLimit(4);
        }
        
        Label virtualScreenWidthLabel = new Label(cs, SWT.NONE);
        virtualScreenWidthLabel.setText(Messages.BaseparamComposite_31);        
        // Defaults match the check maxima on Hi3796CV300: 3840 by 2160 for display 0 and 1920 by
        // 1080 for the others. Other chips start at 1280 by 720 and allow 480 to 3840.
        String widthStr ="1280";
        if(FastplayView.isHi3796CV300Series()){
        	widthStr="1920";
        	if(dispIndex==0){
        		widthStr="3840";
        	}
        }
      
        Text virtualScreenWidthText = new Text(cs, SWT.BORDER);
        virtualScreenWidthText.setText(widthStr);
        virtualScreenWidthText.setData(DispParamObj.BASE_DISP_ATTRNAME.virtualWidth.name());
        virtualScreenWidthText.setTextLimit(4);
        fillHorizontal(virtualScreenWidthText);
        addModifyListene(virtualScreenWidthText);
        automaticParameter(virtualScreenWidthText,dispIndex);
        virtualScreenWidthTextList.add(virtualScreenWidthText);
       

        Label virtualScreenHeightLabel = new Label(cs, SWT.NONE);
        virtualScreenHeightLabel.setText(Messages.BaseparamComposite_32);
        String heightStr ="720";
        if(FastplayView.isHi3796CV300Series()){
        	heightStr="1080";
        	if(dispIndex==0){
        		heightStr="2160";
        	}
        }
        Text virtualScreenHeightText = new Text(cs, SWT.BORDER);
        virtualScreenHeightText.setText(heightStr);
        virtualScreenHeightText.setData(DispParamObj.BASE_DISP_ATTRNAME.virtualHeight.name());
        virtualScreenHeightText.setTextLimit(4);
        fillHorizontal(virtualScreenHeightText);
        addModifyListene(virtualScreenHeightText);
        automaticParameter(virtualScreenHeightText, dispIndex);       
        virtualScreenHeightTextList.add(virtualScreenHeightText);
        
        /* screen offsets */
        Label offsetTopLabel = new Label(cs, SWT.NONE);
        // The offsets get no automaticParameter, so they are neither disabled nor copied to
        // display 0; checkBaseInfo compares left plus right and top plus bottom against the format
        // size.
        offsetTopLabel.setText(Messages.BaseparamComposite_28);
        Text offsetTopText = new Text(cs, SWT.BORDER);
        offsetTopText.setData(DispParamObj.BASE_DISP_ATTRNAME.top.name());
        offsetTopText.setText("0");
        offsetTopText.setTextLimit(3);
        fillHorizontal(offsetTopText);
        addModifyListene(offsetTopText);
        
        offsetTopTextList.add(offsetTopText);      

        Label offsetBottomLabel = new Label(cs, SWT.NONE);
        offsetBottomLabel.setText(Messages.BaseparamComposite_30);
       
        Text offsetBottomText = new Text(cs, SWT.BORDER);
        offsetBottomText.setText("0");
        offsetBottomText.setData(DispParamObj.BASE_DISP_ATTRNAME.bottom.name());
        offsetBottomText.setTextLimit(3);
        fillHorizontal(offsetBottomText);
        addModifyListene(offsetBottomText);
        
        offsetBottomTextList.add(offsetBottomText);

        Label offsetLeftLabel = new Label(cs, SWT.NONE);
        offsetLeftLabel.setText(Messages.BaseparamComposite_27);
        
        Text offsetLeftText = new Text(cs, SWT.BORDER);
        offsetLeftText.setText("0");
        offsetLeftText.setData(DispParamObj.BASE_DISP_ATTRNAME.left.name());
        offsetLeftText.setTextLimit(3);
        addModifyListene(offsetLeftText);
        fillHorizontal(offsetLeftText);
        
        offsetLeftTextList.add(offsetLeftText);

        Label offsetRightLabel = new Label(cs, SWT.NONE);
        offsetRightLabel.setText(Messages.BaseparamComposite_29);
        Text offsetRightText = new Text(cs, SWT.BORDER);
        offsetRightText.setText("0");
        offsetRightText.setData(DispParamObj.BASE_DISP_ATTRNAME.right.name());
        offsetRightText.setTextLimit(3);
        fillHorizontal(offsetRightText);
        addModifyListene(offsetRightText);
        
        offsetRightTextList.add(offsetRightText);
        
        Label pixelFormatLabel = new Label(cs, SWT.NONE);
        pixelFormatLabel.setText(Messages.BaseparamComposite_33);
        Combo pixelFormatCombo = new Combo(cs, SWT.READ_ONLY);
        
        pixelFormatCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.pixelFormat.name());
        pixelFormatCombo.setItems(getPiexlFormatArray());
        pixelFormatCombo.select(0);
        fillHorizontal(pixelFormatCombo);
        // Pixel format is one of the keys enabledControl toggles and, while binding is on, is
        // copied to display 0 by index.
        automaticParameter(pixelFormatCombo, dispIndex);        



        Label aspectRatioLabel = new Label(cs, SWT.NONE);
        aspectRatioLabel.setText(Messages.BaseparamComposite_43);
        Combo aspectRatioCombo = new Combo(cs, SWT.READ_ONLY);
        aspectRatioCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.aspectRatio.name());
        aspectRatioCombo.setItems(getAspectArray());
        // Starts on item 2, "16T09", so the user width and height below begin disabled.
        aspectRatioCombo.select(2);
        fillHorizontal(aspectRatioCombo);

        aspectRatioCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                Combo combo = (Combo) e.getSource();

                // The user fields are created after this listener but exist by the time a
                // selection arrives, so the lookups find them among cs's children.
                Text userAspectW = (Text) findActiveCon(cs,
                        DispParamObj.BASE_DISP_ATTRNAME.userAspectW.name());
                Text userAspectH = (Text) findActiveCon(cs,
                        DispParamObj.BASE_DISP_ATTRNAME.userAspectH.name());

                // Any choice other than the user ratio resets both fields to "0" and disables
                // them; checkBaseInfo rejects the user ratio while either value is 0.
                if (combo.getSelectionIndex() != HI_UNF_DISP.HI_UNF_DISP_ASPECT_RATIO_E.ASPECT_RATIO_USER.ordinal()) {
                    userAspectW.setText("0");
                    userAspectH.setText("0");

                    userAspectW.setEnabled(false);
                    userAspectH.setEnabled(false);
                } else {
                    userAspectW.setEnabled(true);
                    userAspectH.setEnabled(true);
                }
            }
        });

        Label userAspectWLabel = new Label(cs, SWT.NONE);
        userAspectWLabel.setText(Messages.BaseparamComposite_44);
        Text userAspectWText = new Text(cs, SWT.BORDER);
        userAspectWText.setText("0");
        userAspectWText.setEnabled(false);
        userAspectWText.setData(DispParamObj.BASE_DISP_ATTRNAME.userAspectW.name());
        userAspectWText.setTextLimit(8);
        addModifyListene(userAspectWText);
        fillHorizontal(userAspectWText);

        Label userAspectSeparatorLabel = new Label(cs, SWT.NONE);
        userAspectSeparatorLabel.setText(":");
        userAspectSeparatorLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER | GridData.VERTICAL_ALIGN_BEGINNING));

        Text userAspectHText = new Text(cs, SWT.BORDER);
        userAspectHText.setText("0");
        userAspectHText.setEnabled(false);
        userAspectHText.setData(DispParamObj.BASE_DISP_ATTRNAME.userAspectH.name());
        userAspectHText.setTextLimit(8);
        addModifyListene(userAspectHText);
        fillHorizontal(userAspectHText);     

        // The gamma check box is tagged gammaEnable, one of the keys enabledControl toggles;
        // setCurrentParam copies its selection.
        final Button button = new Button(cs, SWT.CHECK);
        GridData gridData = new GridData();
        gridData.horizontalSpan = 4;
        button.setLayoutData(gridData);
        button.setText(Messages.BaseparamComposite_34);
        button.setData(DispParamObj.BASE_DISP_ATTRNAME.gammaEnable.name());
        automaticParameter(button, dispIndex);
        
    	// These HDMI and colour settings are built for display 1 on every chip and for every
    	// display on Hi3796CV300. vidOutModeCombo, hdrCombo and the other combo fields are
    	// overwritten per display, so they refer to the last display built.
    	if(dispIndex==1||FastplayView.isHi3796CV300Series()){
    	    //VidOutMode
    		Label vidOutModeLabel=new Label(cs,SWT.NONE);
    		vidOutModeLabel.setText(Messages.BaseParamComposite_VidOutMode+":");
    		
    		// HDMI video mode starts on RGB444.
    		vidOutModeCombo=new Combo(cs, SWT.READ_ONLY);
    		vidOutModeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDMI_VIDEO_MODE_E.values()));
    		fillHorizontal(vidOutModeCombo);
    		vidOutModeCombo.select(HI_UNF_DISP.HI_UNF_HDMI_VIDEO_MODE_E.RGB444.ordinal());    		
    		vidOutModeCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.vidOutMode.name());   		
    	    
            //DeepColorMode Combo    		
    		Label deepColorModeComboLabel=new Label(cs, SWT.NONE);
    		deepColorModeComboLabel.setText(Messages.BaseParamComposite_DeepColorModeCombo+":");    				
    		if(FastplayView.isHi3796CV300Series()){
    			deepColorModeComboLabel.setText(Messages.BaseParamComposite_HDMIColorBitWidth+":"); 
    		}
    		
    		final Combo deepColorModeCombo=new Combo(cs, SWT.READ_ONLY);  
    		if(FastplayView.isHi3796CV300Series()){
    			deepColorModeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E_HI3796CV300.values()));
        		// Hi3796CV300 labels this as bit width and starts at 8 bits; other chips start at
        		// 24-bit deep colour.
        		deepColorModeCombo.select(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E_HI3796CV300.BIT_WIDTH_8BIT.ordinal());    		
    		}else{
    			deepColorModeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E.values()));
        		deepColorModeCombo.select(HI_UNF_DISP.HI_UNF_HDMI_DEEP_COLOR_E.DEEP_COLOR_24BIT.ordinal());    		
    		}  		
    		fillHorizontal(deepColorModeCombo);
    		deepColorModeCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.deepColorMode.name());
    		// Added once per display in the same order as the background colour lists, so entry i
    		// belongs to the same display as bgColorTextListR entry i on Hi3796CV300.
    		deepColorModeComboList.add(deepColorModeCombo);
    		
            //HdrTypeCombo
    		if(FastplayView.isHi3798MV200Series()){
	    		Label hdrTypeComboLabel=new Label(cs, SWT.NONE);
	    		hdrTypeComboLabel.setText(Messages.BaseParamComposite_HdrTypeCombo+":");		
	    		
	    		hdrCombo=new Combo(cs, SWT.READ_ONLY);
	    		fillHorizontal(hdrCombo);
	    		if(FastplayView.isHi3796CV300Series()){
	    			// HDR type starts on SDR on Hi3796CV300 and on AUTO_FellowTVAndVideo
	    			// otherwise.
	    			hdrCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDR_TYPE_HI3796CV300.values()));
	    			hdrCombo.select(HI_UNF_DISP.HI_UNF_HDR_TYPE_HI3796CV300.SDR.ordinal());
	    		}else{
	    			hdrCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_HDR_TYPE.values()));
	    			hdrCombo.select(HI_UNF_DISP.HI_UNF_HDR_TYPE.AUTO_FellowTVAndVideo.ordinal());
	    		}
	    		hdrCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.hdrType.name());
    		
            //ColorSpaceTyep Combo
    		Label colorSpaceComboLabel=new Label(cs, SWT.NONE);
    		colorSpaceComboLabel.setText(Messages.BaseParamComposite_ColorSpaceTypeCombo+":");		
    		
    		colorSpaceTypeCombo=new Combo(cs, SWT.READ_ONLY);
    		colorSpaceTypeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE.values()));
    		fillHorizontal(colorSpaceTypeCombo);
    		colorSpaceTypeCombo.select(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE.BT709.ordinal());
    		// On Hi3796CV300 the default items are replaced and BT709 is selected again from the
    		// new list.
    		if(FastplayView.isHi3796CV300Series()){
    			colorSpaceTypeCombo.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE_HI3796CV300.values()));
    			colorSpaceTypeCombo.select(HI_UNF_DISP.HI_UNF_COLOR_SPACE_TYPE_TYPE_HI3796CV300.BT709.ordinal());
    		}
    		colorSpaceTypeCombo.setData(DispParamObj.BASE_DISP_ATTRNAME.colorSpaceType.name());
    		
    		Label labelCvbsOutputStandard=new Label(cs,SWT.NONE);
    		labelCvbsOutputStandard.setText(Messages.BaseParamComposite_CvbsOutputStandard);   		
    		
    		comboCvbsOutputStandard=new Combo(cs, SWT.READ_ONLY);
    		comboCvbsOutputStandard.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_UNF_CVBS_OUTPUT_STANDARD_TYPE.values()));
    		fillHorizontal(comboCvbsOutputStandard);
    		// CVBS output standard starts on FOLLOW_HD.
    		comboCvbsOutputStandard.select(HI_UNF_DISP.HI_UNF_CVBS_OUTPUT_STANDARD_TYPE.FOLLOW_HD.ordinal()); 
    		comboCvbsOutputStandard.setData(DispParamObj.BASE_DISP_ATTRNAME.cvbsoutputstandardtype.name());
    		
    		if(FastplayView.isHi3796CV300Series()){   			
    			Label labelVic=new Label(cs,SWT.NONE);
    			labelVic.setText(Messages.BaseParamComposite_Vic+"(HEX)");
    			
    			// Entered as hex: addModifyListene with isHex true resets the field to "0" on
    			// anything other than hex digits.
    			Text textVic=new Text(cs,SWT.BORDER);
    			fillHorizontal(textVic);
    			textVic.setText("0");
    			addModifyListene(textVic,true);
    			textVic.setTextLimit(4);
    			textVic.setData(DispParamObj.BASE_DISP_ATTRNAME.vic.name());
    			textVicList.add(textVic);
    		
    			Label labelHdrMatchContent=new Label(cs,SWT.NONE);
    			labelHdrMatchContent.setText(Messages.BaseParamComposite_HdrMatchContent);
    			
    			comHdrMatchContent=new Combo(cs,SWT.READ_ONLY);
    			comHdrMatchContent.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_HDR_MATCH_CONTENT_TYPE.values()));
    			fillHorizontal(comHdrMatchContent);
    			// HDR match starts on DISABLE and the scene mode below on NORMAL.
    			comHdrMatchContent.select(HI_UNF_DISP.HI_HDR_MATCH_CONTENT_TYPE.DISABLE.ordinal());
    			comHdrMatchContent.setData(DispParamObj.BASE_DISP_ATTRNAME.matchcontenttype.name());
    			
    			Label labelDispmngSceneMode=new Label(cs,SWT.NONE);
    			labelDispmngSceneMode.setText(Messages.BaseParamComposite_ScenarioMode);
    			comDispmngSceneMode=new Combo(cs, SWT.READ_ONLY);
    			comDispmngSceneMode.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_DISP.HI_DISPMNG_SCENE_MODE_TYPE.values()));
    			fillHorizontal(comDispmngSceneMode);
    			comDispmngSceneMode.select(HI_UNF_DISP.HI_DISPMNG_SCENE_MODE_TYPE.NORMAL.ordinal());
    			comDispmngSceneMode.setData(DispParamObj.BASE_DISP_ATTRNAME.scenemode.name());
    			
    			Label labelLogoIndex=new Label(cs,SWT.NONE);
    			labelLogoIndex.setText(Messages.BaseParamComposite_LogoIndex);
    			
    			// Nine characters; the logo index has no range check in checkAllTextValue.
    			Text logoIndexText=new Text(cs,SWT.BORDER);
    			logoIndexText.setData(DispParamObj.BASE_DISP_ATTRNAME.logoIndex.name());
    		    logoIndexText.setTextLimit(9);
                logoIndexText.setText("0");
                fillHorizontal(logoIndexText);
                addModifyListene(logoIndexText);
            }
    		}
    	}    	
     }  

    /**
     * Only Hi3796CV300 builds this group. panelIndex gets automaticParameter, so on that chip it
     * is copied to display 0 on focus loss while binding is on.
     */
    private void createPanelSettingsArea(FormToolkit ft, final ScrolledForm form, Composite body, int dispIndex) {
        Group cs = new Group(body, SWT.SHADOW_ETCHED_OUT);
        cs.setText(Messages.BaseparamComposite_PanelSetting);
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Label panelIndexLabel = new Label(cs, SWT.NONE);
        panelIndexLabel.setText(Messages.BaseparamComposite_PanelIndex);
        Text panelIndexText = new Text(cs, SWT.BORDER);
        panelIndexText.setTextLimit(9);
        panelIndexText.setText("0");
        panelIndexText.setData(DispParamObj.BASE_DISP_ATTRNAME.panelIndex.name());
        GridData layoutData = new GridData(GridData.GRAB_HORIZONTAL);
        layoutData.widthHint = 80;
        panelIndexText.setLayoutData(layoutData);
        automaticParameter(panelIndexText, dispIndex);
    }

    /**
     * An empty field becomes "0" first; otherwise the text must be all digits, or all hex digits
     * when isHex is set, or it is reset to "0". Ranges are left to the check methods. Example:
     * "1g" in a hex field becomes "0".
     */
    protected void addModifyListene(final Text text, final boolean isHex) {
        text.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {

                String textStr = text.getText();
                if (textStr == null) {
                    return;
                }
                if (textStr.isEmpty()) {
                    text.setText("0");
                    return;
                }
                if (isHex) {
                    if (!pattenHex.matcher(textStr.toLowerCase()).matches()) {
                        text.setText("0");
                        return;
                    }
                } else {
                    if (!patten.matcher(textStr).matches()) {
                        text.setText("0");
                        return;
                    }
                }

            }

        });
    }

    /**
     * Any selection in the given I2S combo rebuilds all I2S sections.
     */
    private void addSelectionListener(Combo combo, final Composite body, final FormToolkit ft, final ScrolledForm form) {
        combo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                checkCreateI2sArea(body, ft, form);
            }
        });
    }

    /**
     * Reads the selection of each I2S combo in the sound sections before the old I2S sections are
     * disposed, then builds one section per combo titled by its selection. Example: combos on
     * items 0 and 2 give sections I2S0 and I2S2. With no I2S combo, the old sections are removed
     * and nothing is rebuilt.
     */
    private void checkCreateI2sArea(Composite body, final FormToolkit ft, final ScrolledForm form) {

        List<Object> createI2S = getCreateI2S(body);
        // Disposal comes after the combos are read; they live in sound sections, so disposing the
        // I2S sections does not touch them.
        removeI2SPanel(body);
        // The map is emptied so getParam reads only the sections built below.
        wgetParam.getI2sComposite().clear();

        Combo combo = null;
        ArrayList<Integer> selectList = new ArrayList<Integer>();
        for (int i = 0; i < createI2S.size(); i++) {
            combo = (Combo) createI2S.get(i);
            selectList.add(combo.getSelectionIndex());
        }
        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                createI2sModeArea(body, ft, form, selectList.get(i));
            }
            form.layout();
            form.reflow(true);
            return;
        }

    }

    /**
     * Disposes every I2S section in the given body.
     */
    private void removeI2SPanel(Composite body) {
        // Casts every child of body to Section, which holds because body receives only sections
        // from createControl and the I2S builders.
        Control[] children = body.getChildren();
        Section sctn = null;
        for (int i = 0; i < children.length; i++) {
            sctn = (Section) children[i];
            if (sctn.getData() != null && SectionType.I2S.name().equals(sctn.getData())) {
                sctn.dispose();
                children[i] = null;
            }
        }
    }

    /**
     * Collects the I2S selection widgets of all sound sections in the given body.
     */
    private List<Object> getCreateI2S(Composite body) {
        // Collects every widget tagged "i2s1", the combos of I2S rows, from sections tagged SOUND
        // in body order. findComtrol is cleared after each section so no widget is added twice.
        Control[] children = body.getChildren();
        Section sctn = null;
        ArrayList<Object> findComtrol = new ArrayList<Object>();
        List<Object> conrolList = new ArrayList<Object>(0);
        for (Control con : children) {
            sctn = (Section) con;
            if (sctn.getData() != null && SectionType.SOUND.name().equals(sctn.getData())) {
                findWidgetByData(sctn, SoundParamObj.BASE_SOUND_ATTRNAME.i2s.name() + 1, findComtrol);
                if (findComtrol != null) {

                    conrolList.addAll(findComtrol);
                    findComtrol.clear();
                }
            }
        }
        return conrolList;
    }

    /**
     * Recursively adds every descendant of parent whose data equals the given value.
     */
    public void findWidgetByData(Control parent, String data, ArrayList<Object> findComtrol) {
        // Depth first: a matching composite is added after its matching descendants. Only non-null
        // data is compared, with equals.
        if (!(parent instanceof Composite)) {
            return;
        }
        Composite parentComposite = (Composite) parent;
        Control[] children = ((parentComposite).getChildren());
        if (children != null && children.length >= 1) {

            for (Control con : children) {
                if (con instanceof Composite && ((Composite) con).getChildren() != null) {
                    findWidgetByData(con, data, findComtrol);
                    if (con.getData() != null && con.getData().equals(data)) {
                        findComtrol.add(con);
                    }
                } else {
                    if (con.getData() == null) {
                        continue;
                    }
                    if (con.getData().equals(data)) {
                        findComtrol.add(con);
                    }
                }

            }
        } else {
            return;
        }

    }

    /**
     * Builds an I2S section from read values; the I2S model index sets both the section title and
     * the first combo, and the master and rising-edge boxes are ticked only for the value 1.
     */
    private void readI2sAndCreate(Composite body, final FormToolkit ft, final ScrolledForm form, I2SModeObj i2SModeObj) {
        if (i2SModeObj == null) {
            return;
        }

        int i2sIndex = i2SModeObj.getI2smodel();
        int bclk = i2SModeObj.getBclk();
        int bitdepth = i2SModeObj.getBitdepth();
        int chnum = i2SModeObj.getChnum();
        int master = i2SModeObj.getMaster();
        int mclk = i2SModeObj.getMclk();
        int pcmdelay = i2SModeObj.getPcmdelay();
        int pcmSampleRiseEdge = i2SModeObj.getPcmSampleRiseEdge();
        boolean boolMaster = IntToBoolean(master);
        boolean boolPcmSampleRiseEdge = IntToBoolean(pcmSampleRiseEdge);

        // Sections are tagged I2S so removeI2SPanel can find them, and the composite below is
        // tagged "I2S" plus the index.
        Section section = ft.createSection(body, Section.TWISTIE | Section.TITLE_BAR);
        section.setExpanded(true);
        section.setLayoutData(new ColumnLayoutData(768));
        section.setData(SectionType.I2S.name());
        section.setText(getI2sModelNames(i2sIndex));
        Composite i2sCom = ft.createComposite(section);
        i2sCom.setData(SectionType.I2S.name() + i2sIndex);

        i2sCom.setLayout(new GridLayout());
        Group cs = new Group(i2sCom, SWT.SHADOW_ETCHED_OUT);
        GridLayout gridLayout = new GridLayout(5, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Composite i2sModelCom = new Composite(cs, SWT.NONE);
        i2sModelCom.setLayout(rowLayout());
        i2sModelCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name());
        Label i2sModelLbl = new Label(i2sModelCom, SWT.NONE);
        i2sModelLbl.setText(Messages.BaseparamComposite_i2s_model);
        Combo i2sModelcb = new Combo(i2sModelCom, SWT.READ_ONLY);
        i2sModelcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MODE_E.values()));
        i2sModelcb.select(i2sIndex);
        i2sModelcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name() + 1);

        Composite mclkCom = new Composite(cs, SWT.NONE);
        mclkCom.setLayout(rowLayout());
        mclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name());
        Label mclkLbl = new Label(mclkCom, SWT.NONE);
        mclkLbl.setText(Messages.BaseparamComposite_i2s_mclk);
        Combo mclkcb = new Combo(mclkCom, SWT.READ_ONLY);
        mclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MCLK_SEL_E.values()));
        mclkcb.select(mclk);
        mclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name() + 1);

        Composite bclkCom = new Composite(cs, SWT.NONE);
        bclkCom.setLayout(rowLayout());
        bclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name());
        Label bclkLbl = new Label(bclkCom, SWT.NONE);
        bclkLbl.setText(Messages.BaseparamComposite_i2s_bclk);
        Combo bclkcb = new Combo(bclkCom, SWT.READ_ONLY);
        bclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BCLK_SEL_E.values()));
        bclkcb.select(bclk);
        bclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name() + 1);

        Composite chnumCom = new Composite(cs, SWT.NONE);
        chnumCom.setLayout(rowLayout());
        chnumCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name());
        Label chnumLbl = new Label(chnumCom, SWT.NONE);
        chnumLbl.setText(Messages.BaseparamComposite_i2s_chnum);
        Combo chnumcb = new Combo(chnumCom, SWT.READ_ONLY);
        chnumcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_CHNUM_E.values()));
        chnumcb.select(chnum);
        chnumcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name() + 1);

        Composite bitdepthCom = new Composite(cs, SWT.NONE);
        bitdepthCom.setLayout(rowLayout());
        bitdepthCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name());
        Label bitdepthLbl = new Label(bitdepthCom, SWT.NONE);
        bitdepthLbl.setText(Messages.BaseparamComposite_i2s_ditdepth);
        Combo bitdepthkcb = new Combo(bitdepthCom, SWT.READ_ONLY);
        bitdepthkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BITDEPTH_E.values()));
        bitdepthkcb.select(bitdepth);
        bitdepthkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name() + 1);

        Composite pcmdelayCom = new Composite(cs, SWT.NONE);
        pcmdelayCom.setLayout(rowLayout());
        pcmdelayCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name());
        Label pcmdelayLbl = new Label(pcmdelayCom, SWT.NONE);
        pcmdelayLbl.setText(Messages.BaseparamComposite_i2s_pcmodelay);
        Combo pcmdelaykcb = new Combo(pcmdelayCom, SWT.READ_ONLY);
        pcmdelaykcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_PCMDELAY_E.values()));
        pcmdelaykcb.select(pcmdelay);
        pcmdelaykcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name() + 1);

        Composite masterCom = new Composite(cs, SWT.NONE);
        masterCom.setLayout(rowLayout());
        masterCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name());
        Label masterLbl = new Label(masterCom, SWT.NONE);
        masterLbl.setText(Messages.BaseparamComposite_i2s_master);
        Button masterBtn = new Button(masterCom, SWT.CHECK);
        masterBtn.setSelection(boolMaster);
        masterBtn.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name() + 1);

        Composite pcmeEdgeCom = new Composite(cs, SWT.NONE);
        pcmeEdgeCom.setLayout(rowLayout());
        pcmeEdgeCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name());
        Label pcmeEdgeLbl = new Label(pcmeEdgeCom, SWT.NONE);
        pcmeEdgeLbl.setText(Messages.BaseparamComposite_i2s_pcmriseedge);
        Button pcmeEdgekcb = new Button(pcmeEdgeCom, SWT.CHECK);
        pcmeEdgekcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name() + 1);
        pcmeEdgekcb.setSelection(boolPcmSampleRiseEdge);

        section.setClient(i2sCom);

        section.addExpansionListener(new ExpansionAdapter() {
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });

        // Registered under the I2S model index, the key getParam passes when it reads the
        // I2SModeObj.
        wgetParam.addI2SComposite(i2sIndex, i2sCom);

    }

    /**
     * Same layout as readI2sAndCreate with fixed defaults: mode 0, MCLK item 1, BCLK item 3,
     * channel item 1, bit depth 0, PCM delay 0, master and rising edge ticked. The section
     * composite is also kept in the i2sCom field.
     */
    private void createI2sModeArea(Composite body, FormToolkit ft, final ScrolledForm form, int i2sIndex) {
        Section section = ft.createSection(body, Section.TWISTIE | Section.TITLE_BAR);
        section.setExpanded(true);
        section.setLayoutData(new ColumnLayoutData(768));
        section.setData(SectionType.I2S.name());

        // The title comes from the I2S selection that requested the section, e.g. index 2 gives
        // "I2S2".
        section.setText(getI2sModelNames(i2sIndex));
        i2sCom = ft.createComposite(section);
        i2sCom.setData(SectionType.I2S.name() + i2sIndex);

        i2sCom.setLayout(new GridLayout());

        Group cs = new Group(i2sCom, SWT.SHADOW_ETCHED_OUT);
        GridLayout gridLayout = new GridLayout(5, false);
        gridLayout.horizontalSpacing = 15;
        cs.setLayout(gridLayout);
        fillHorizontal(cs);

        Composite i2sModelCom = new Composite(cs, SWT.NONE);
        i2sModelCom.setLayout(rowLayout());
        i2sModelCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name());
        Label i2sModelLbl = new Label(i2sModelCom, SWT.NONE);
        i2sModelLbl.setText(Messages.BaseparamComposite_i2s_model);
        Combo i2sModelcb = new Combo(i2sModelCom, SWT.READ_ONLY);
        i2sModelcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MODE_E.values()));
        i2sModelcb.select(0);
        i2sModelcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.i2smodel.name() + 1);

        Composite mclkCom = new Composite(cs, SWT.NONE);
        mclkCom.setLayout(rowLayout());
        mclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name());
        Label mclkLbl = new Label(mclkCom, SWT.NONE);
        mclkLbl.setText(Messages.BaseparamComposite_i2s_mclk);
        Combo mclkcb = new Combo(mclkCom, SWT.READ_ONLY);
        mclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_MCLK_SEL_E.values()));
        mclkcb.select(1);
        mclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.mclk.name() + 1);

        Composite bclkCom = new Composite(cs, SWT.NONE);
        bclkCom.setLayout(rowLayout());
        bclkCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name());
        Label bclkLbl = new Label(bclkCom, SWT.NONE);
        bclkLbl.setText(Messages.BaseparamComposite_i2s_bclk);
        Combo bclkcb = new Combo(bclkCom, SWT.READ_ONLY);
        bclkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BCLK_SEL_E.values()));
        bclkcb.select(3);
        bclkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bclk.name() + 1);

        Composite chnumCom = new Composite(cs, SWT.NONE);
        chnumCom.setLayout(rowLayout());
        chnumCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name());
        Label chnumLbl = new Label(chnumCom, SWT.NONE);
        chnumLbl.setText(Messages.BaseparamComposite_i2s_chnum);
        Combo chnumcb = new Combo(chnumCom, SWT.READ_ONLY);
        chnumcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_CHNUM_E.values()));
        chnumcb.select(1);
        chnumcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.chnum.name() + 1);

        Composite bitdepthCom = new Composite(cs, SWT.NONE);
        bitdepthCom.setLayout(rowLayout());
        bitdepthCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name());
        Label bitdepthLbl = new Label(bitdepthCom, SWT.NONE);
        bitdepthLbl.setText(Messages.BaseparamComposite_i2s_ditdepth);
        Combo bitdepthkcb = new Combo(bitdepthCom, SWT.READ_ONLY);
        bitdepthkcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_BITDEPTH_E.values()));
        bitdepthkcb.select(0);
        bitdepthkcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.bitdepth.name() + 1);

        Composite pcmdelayCom = new Composite(cs, SWT.NONE);
        pcmdelayCom.setLayout(rowLayout());
        pcmdelayCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name());
        Label pcmdelayLbl = new Label(pcmdelayCom, SWT.NONE);
        pcmdelayLbl.setText(Messages.BaseparamComposite_i2s_pcmodelay);
        Combo pcmdelaykcb = new Combo(pcmdelayCom, SWT.READ_ONLY);
        pcmdelaykcb.setItems(HI_UNF_MCE.getEnumNames(HI_UNF_MCE.HI_UNF_I2S_PCMDELAY_E.values()));
        pcmdelaykcb.select(0);
        pcmdelaykcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmdelay.name() + 1);

        Composite masterCom = new Composite(cs, SWT.NONE);
        masterCom.setLayout(rowLayout());
        masterCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name());
        Label masterLbl = new Label(masterCom, SWT.NONE);
        masterLbl.setText(Messages.BaseparamComposite_i2s_master);
        Button masterBtn = new Button(masterCom, SWT.CHECK);
        masterBtn.setSelection(true);
        masterBtn.setData(I2SModeObj.BASE_I2S_ATTRNAME.master.name() + 1);

        Composite pcmeEdgeCom = new Composite(cs, SWT.NONE);
        pcmeEdgeCom.setLayout(rowLayout());
        pcmeEdgeCom.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name());
        Label pcmeEdgeLbl = new Label(pcmeEdgeCom, SWT.NONE);
        pcmeEdgeLbl.setText(Messages.BaseparamComposite_i2s_pcmriseedge);
        Button pcmeEdgekcb = new Button(pcmeEdgeCom, SWT.CHECK);
        pcmeEdgekcb.setData(I2SModeObj.BASE_I2S_ATTRNAME.pcmSampleRiseEdge.name() + 1);
        pcmeEdgekcb.setSelection(true);

        section.setClient(i2sCom);

        section.addExpansionListener(new ExpansionAdapter() {
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
        wgetParam.addI2SComposite(i2sIndex, i2sCom);

    }

    /**********************************************
     * 调整设备显示框参数函数
     *
     * 主要用于lostfoucus绑定和自动参数更新
     **********************************************/
    private void automaticParameter(Control control, int dispIndex) {
        // On Hi3796CV300 every such control gets the focus sync; elsewhere only dispIndex == 1 does and
        // the rest are disabled.
        if (FastplayView.isHi3796CV300Series()) {
            addLosesfocus(control);
            return;
        }
        if (dispIndex == 1) {
            addLosesfocus(control) ;
        } else {
            // Disabled controls can still be written by setCurrentParam when a bound display's
            // control loses focus.
            control.setEnabled(false);
        }
    }

    /************************************************
     * Hi3796CV300 BaseKeyEnable 区域
     *
     * @param dispCom
     * @param index
     ************************************************/
    private void createBaseKeyEnableAreaHi3796CV300(Composite dispCom, int index) {
        // Only Hi3796CV300 builds this group. The check box starts ticked for display 0 and clear
        // for the others; its basekeyenable tag is skipped by getInterfaceNames.
        Group group = new Group(dispCom, SWT.SHADOW_ETCHED_OUT);
        group.setText(Messages.BaseparamComposite_BaseKeyEnable);
        GridLayout gridLayout = new GridLayout(6, false);
        group.setLayout(gridLayout);
        fillHorizontal(group);

        Button baseKeyEnable = new Button(group, SWT.CHECK);
        GridData baseKeyEnableGrid = new GridData();
        baseKeyEnableGrid.horizontalSpan = 2;
        baseKeyEnable.setLayoutData(baseKeyEnableGrid);
        baseKeyEnable.setText(Messages.BaseparamComposite_BaseKeyEnable);
        baseKeyEnable.setData(DispParamObj.BASE_DISP_ATTRNAME.basekeyenable.name());
        if (index == 0) {
            baseKeyEnable.setSelection(true);
        } else {
            baseKeyEnable.setSelection(false);
        }
    }

    /**
     * focusGained does nothing. On focus loss the control is copied to display 0 only while the
     * static bind flag is set.
     */
    protected void addLosesfocus(final Control contorl) {
        contorl.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {

            }

            public void focusLost(FocusEvent e) {
                if (isBindSource()) {
                    setCurrentParam((Control) e.getSource());
                }
            }
        });
    }

    /**
     * Looks up the display composite registered under dispIndex and returns the last direct child
     * group whose text equals text. Every child is cast to Group, which holds because
     * createDisplay only adds groups to it. Returns null when the display is not registered or no
     * group matches.
     */
    private Composite getCurrentGroup(int dispIndex,String text) {
        Composite displayComposite = null;
        Composite dispComp = null;
        Map<Integer, Composite> dispCompositeMap = wgetParam.getDispComposite();
        Set<Map.Entry<Integer, Composite>> entrySet = dispCompositeMap.entrySet();
        if (!dispCompositeMap.isEmpty()) {
            for (Map.Entry<Integer, Composite> entry : entrySet) {
                if (entry.getKey() == dispIndex) {
                    displayComposite = entry.getValue();
                    break;
                }
            }
            if (displayComposite != null) {
                for (Control con : displayComposite.getChildren()) {
                    if (((Group)con).getText().equals(text)) {
                        dispComp = (Group) con;
                    }
                }
                return dispComp;
            } else {
                return dispComp;
            }
        } else {
            return dispComp;
        }
    }

    /*****************************************
     * 在焦点监听中调用，把控件的值同步到绑定源中对应的控件
     *****************************************/
    private void setCurrentParam(Control control) {
        // Finds display 0's settings group and the control there with the same data key as the
        // edited control. A Text target is cleared and then set to the copied value, so its modify
        // listeners run on the copied text.
        Composite dispComp = getCurrentGroup(0,Messages.BaseparamComposite_20);
        if (dispComp == null) return;
        // Needs the control to carry data; automaticParameter is called only with tagged controls.
        Control findActiveCon = findActiveCon(dispComp, control.getData().toString());
        if (findActiveCon == null) return;
        if (findActiveCon instanceof Text) {
            ((Text) findActiveCon).setText("");
            ((Text) findActiveCon).setText(((Text) control).getText());
        }
        // Combos are matched by index, so source and target must hold the same item list.
        if (findActiveCon instanceof Combo) {
            ((Combo) findActiveCon).select(((Combo) control).getSelectionIndex());
        }
        if (findActiveCon instanceof Button) {
            ((Button) findActiveCon).setSelection(((Button) control).getSelection());

        }
    }

    /**
     * Searches direct children only and returns the first whose data equals the key, or null.
     */
    private Control findActiveCon(Composite parent, String data) {
        Control[] children = parent.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i].getData() == null) continue;
            if (children[i].getData().equals(data)) {
                return children[i];
            }
        }
        return null;
    }

    /******************************************************************
     * 创建显示设备信息界面
     *
     * @param ft
     * @param form
     * @param section
     * @param dispIndex
     ******************************************************************/
    private void createDisplay(FormToolkit ft, final ScrolledForm form, Section section, final int dispIndex) {
        // Builds one display section in a fixed order: base key enable, interface group, bind
        // area, settings group and, on Hi3796CV300, panel settings. dispCom is registered first so
        // getCurrentGroup can find display 0 while later parts are built.
        section.setText(getDisplayName(dispIndex));
        Composite dispCom = ft.createComposite(section);
        dispCom.setData(getDisplayName(dispIndex));
        dispCom.setLayout(new GridLayout());
        wgetParam.addDispComposite(dispIndex, dispCom);
        if (FastplayView.isHi3796CV300Series()) {
            createBaseKeyEnableAreaHi3796CV300(dispCom, dispIndex);
        }
        if (FastplayView.isHi3796CV300Series()) {
            createInterfcAreaHi3796CV300(ft, form, dispCom, section, getDisplayName(dispIndex));
        } else {
            createInterfcArea(ft, form, dispCom, getDisplayName(dispIndex));
        }
        // On Hi3796CV300 displays 1 and 2 get bind areas; on other chips only display 0 does.
        if (FastplayView.isHi3796CV300Series()) {
            if (dispIndex == 1 || dispIndex == 2) {
                // disp was filled by the getDisplayName calls above.
                createBindSourceArea(ft, form, dispCom, disp, dispIndex);
            }
        } else {
            if (dispIndex == 0) {
                createBindSourceArea(ft, form, dispCom, disp, dispIndex);
            }
        }
        createDisplayArea(ft, form, dispCom, dispIndex);
        if (FastplayView.isHi3796CV300Series()) {
            createPanelSettingsArea(ft, form, dispCom, dispIndex);
        }
        section.setClient(dispCom);

        section.addExpansionListener(new ExpansionAdapter() {
            @Override
            public void expansionStateChanged(ExpansionEvent e) {
                form.reflow(true);
            }
        });
    }

    @Override
    protected Control createControl(Composite parent) {

        // Owns the toolkit; the dispose listener frees it together with the control.
        Composite control = new Composite(parent, SWT.BORDER);
        control.setLayout(new FillLayout());
        ft = new FormToolkit(control.getDisplay());
        final FormToolkit toolkit = ft;
        control.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                toolkit.dispose();
            }
        });
        form = ft.createScrolledForm(control);
        body = form.getBody();
        body.setLayout(new ColumnLayout());
        // A fresh WidgetParam drops every composite and timing registered by an earlier build.
        wgetParam = new WidgetParam();

        // The lists are static, so they are cleared before a rebuild; otherwise widgets from an
        // earlier build would remain and shift the pairing of entry i in the background colour
        // lists with entry i in deepColorModeComboList.
        bgColorTextList.clear();
        bgColorTextListR.clear();
        bgColorTextListG.clear();
        bgColorTextListB.clear();
        deepColorModeComboList.clear();
        hueplusTextList.clear();
        colorTemperatureTextList.clear();
        saturationTextList.clear();
        brightnessTextList.clear();
        contrastTextList.clear();
        offsetLeftTextList.clear();
        offsetTopTextList.clear();
        offsetRightTextList.clear();
        offsetBottomTextList.clear();
        virtualScreenWidthTextList.clear();
        virtualScreenHeightTextList.clear();
        textVicList.clear();

        // Hi3796CV300 gets a third display section.
        int displayCount = 2;
        if (FastplayView.isHi3796CV300Series()) {
            displayCount = 3;
        }

        for (int i = 0; i < displayCount; i++) {
            Section st = ft.createSection(body, Section.TITLE_BAR | Section.TWISTIE);
            st.setExpanded(true);
            st.setLayoutData(new ColumnLayoutData(768));
            createDisplay(ft, form, st, i);
        }
        // Three sound sections, tagged SOUND for getCreateI2S; only the first starts expanded.
        for (int i = 0; i < 3; i++) {
            Section st = ft.createSection(body, Section.TITLE_BAR | Section.TWISTIE);
            if (i == 0) {
                st.setExpanded(true);
            }
            st.setLayoutData(new ColumnLayoutData(768));
            st.setData(SectionType.SOUND.name());
            createSoundArea(body, ft, form, st, i);
        }
        return control;
    }

    @Override
    protected Object getParam() {

        // Builds a DispParamObj per registered display from its tagged widgets and applies either
        // its custom timing or, if none was set, the all-zero initial timing. Sounds are checked
        // for duplicate I2S outputs, and I2S sections are read last. Returns null when no display
        // is registered or a sound fails checkSameI2S.
        BaseParam baseParam = new BaseParam();

        Set<Map.Entry<Integer, Composite>> dispEntrySet = wgetParam.getDispComposite().entrySet();
        int len = dispEntrySet.size();
        if (len == 0) return null;

        ArrayList<DispParamObj> baseParamArray = new ArrayList<DispParamObj>();
        for (Map.Entry<Integer, Composite> entry : dispEntrySet) {
            DispParamObj dispParamObj = new DispParamObj();
            dispParamObj.setCurrentDisp(entry.getKey());
            // getBaseParam fills dispParamObj from the widgets' tags; listParamToArray then turns
            // its lists into arrays.
            wgetParam.getBaseParam(entry.getKey(), entry.getValue(), dispParamObj);
            dispParamObj.listParamToArray();

            DispParamObj timingDispParamObj = wgetParam.getDispTimingDispParamObj()
                    .get(dispParamObj.getCurrentDisp());
            // With no custom timing the initial zero timing is copied, and setDispTimingToDisplay
            // then finds no entry and returns, so exactly one of the two applies.
            if (timingDispParamObj == null) {
                setDispTimingToDisplayInit(dispParamObj);
            }
            setDispTimingToDisplay(dispParamObj);
            baseParamArray.add(dispParamObj);
        }
        ArrayList<DispParamObj> orderBaseParamlist = new ArrayList<DispParamObj>();
        // With more than one display the list is reordered by display index 0 to len-1; an index
        // with no match gives a null entry, which checkInfo skips.
        if (len != 1) {
            for (int j = 0; j < len; j++) {
                orderBaseParamlist.add(getOrderParamObj(baseParamArray, j));
            }
            baseParam.setDispParam(orderBaseParamlist);
        } else {
            // With one display the parameters are also handed to the setting here, before the
            // sounds are added; the call after the loops hands over the same object again.
            baseParam.setDispParam(baseParamArray);
            ((PrepareSetting) getSetting()).setParamObj(baseParam);
        }
        Set<Map.Entry<Integer, Composite>> soundEntrySet = wgetParam.getSoundComposite().entrySet();
        for (Map.Entry<Integer, Composite> entry : soundEntrySet) {
            SoundParamObj soundParamObj = (SoundParamObj) wgetParam.getBaseParam(entry.getKey(), entry.getValue(),
                    new SoundParamObj());
            // A sound using the same I2S output twice stops getParam with a warning and null.
            if (!checkSameI2S(soundParamObj)) {
                return null;
            }
            soundParamObj.listParamToArray();
            // checkNullParam returns null for a sound with no interface values, so the list can
            // hold null entries.
            baseParam.addSountParamToList(checkNullParam(soundParamObj));
        }
        Set<Map.Entry<Integer, Composite>> i2sEntrySet = wgetParam.getI2sComposite().entrySet();
        for (Map.Entry<Integer, Composite> entry : i2sEntrySet) {
            baseParam.addI2sParamToList((I2SModeObj) wgetParam.getBaseParam(entry.getKey(), entry.getValue(),
                    new I2SModeObj()));
        }
        ((PrepareSetting) getSetting()).setParamObj(baseParam);
        return baseParam;
    }

    /**
     * Only a list of exactly two entries is checked: both with the same value other than -1 fail.
     * Example: [2, 2] fails, while [-1, -1] and [0, 2] pass.
     */
    private boolean checkSameI2S(SoundParamObj soundParamObj) {
        List<I2s> i2sModel = soundParamObj.getI2SModel();
        boolean haveSameI2c = false;
        if (i2sModel != null) {
            if (i2sModel.size() == 2) {
                I2s i2s0 = i2sModel.get(0);
                I2s i2s1 = i2sModel.get(1);
                if ((i2s0.getI2s() == i2s1.getI2s()) && (i2s1.getI2s() != -1)) {
                    haveSameI2c = true;
                }
            }
        }
        if (haveSameI2c) {
            MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning,
                    Messages.BaseParamComposite_have_same_i2c);
            return false;
        }
        return true;
    }

    /**
     * Returns the parameter as soon as one interface value is non-empty, else null. Example: ["",
     * null] gives null.
     */
    public SoundParamObj checkNullParam(SoundParamObj soundParamObj) {
        for (String paramStr : soundParamObj.getInterfaceValueArray()) {
            if (paramStr != null) {
                if (paramStr.length() > 0) return soundParamObj;
            }
        }
        return null;
    }

    /**
     * Copies every timing field from the custom timing registered for this display; nothing
     * changes when none is registered.
     */
    private void setDispTimingToDisplay(DispParamObj dispParamObj) {
        DispParamObj timingDispParamObj = wgetParam.getDispTimingDispParamObj()
                .get(dispParamObj.getCurrentDisp());
        if (timingDispParamObj == null) return;
        dispParamObj.setVfb(timingDispParamObj.getVfb());
        dispParamObj.setVbb(timingDispParamObj.getVbb());
        dispParamObj.setVact(timingDispParamObj.getVact());

        dispParamObj.setHfb(timingDispParamObj.getHfb());
        dispParamObj.setHbb(timingDispParamObj.getHbb());
        dispParamObj.setHact(timingDispParamObj.getHact());
        dispParamObj.setVpw(timingDispParamObj.getVpw());
        dispParamObj.setClkPara0(timingDispParamObj.getClkPara0());
        dispParamObj.setClkPara1(timingDispParamObj.getClkPara1());
        dispParamObj.setPixFreq(timingDispParamObj.getPixFreq());

        dispParamObj.setHpw(timingDispParamObj.getHpw());
        dispParamObj.setVertFreq(timingDispParamObj.getVertFreq());
        dispParamObj.setAspectRatioW(timingDispParamObj.getAspectRatioW());
        dispParamObj.setAspectRatioH(timingDispParamObj.getAspectRatioH());

        dispParamObj.setDataWidth(timingDispParamObj.getDataWidth());
        dispParamObj.setItfFormat(timingDispParamObj.getItfFormat());
        dispParamObj.setIdv(timingDispParamObj.getIdv());
        dispParamObj.setIhs(timingDispParamObj.getIhs());
        dispParamObj.setIvs(timingDispParamObj.getIvs());
        dispParamObj.setClockReversal(timingDispParamObj.getClockReversal());
        dispParamObj.setDitherEnable(timingDispParamObj.getDitherEnable());

        dispParamObj.setbInterlace(timingDispParamObj.getbInterlace());
    }

    /**
     * Same copy from the initial timing that initFormatValue registered for the display.
     */
    private void setDispTimingToDisplayInit(DispParamObj dispParamObj) {
        DispParamObj timingDispParamObjInit = wgetParam.getDispTimingDispParamObjInit().get(
                dispParamObj.getCurrentDisp());
        if (timingDispParamObjInit == null) return;
        dispParamObj.setVfb(timingDispParamObjInit.getVfb());
        dispParamObj.setVbb(timingDispParamObjInit.getVbb());
        dispParamObj.setVact(timingDispParamObjInit.getVact());

        dispParamObj.setHfb(timingDispParamObjInit.getHfb());
        dispParamObj.setHbb(timingDispParamObjInit.getHbb());
        dispParamObj.setHact(timingDispParamObjInit.getHact());
        dispParamObj.setVpw(timingDispParamObjInit.getVpw());
        dispParamObj.setClkPara0(timingDispParamObjInit.getClkPara0());
        dispParamObj.setClkPara1(timingDispParamObjInit.getClkPara1());
        dispParamObj.setPixFreq(timingDispParamObjInit.getPixFreq());

        dispParamObj.setHpw(timingDispParamObjInit.getHpw());
        dispParamObj.setVertFreq(timingDispParamObjInit.getVertFreq());
        dispParamObj.setAspectRatioW(timingDispParamObjInit.getAspectRatioW());
        dispParamObj.setAspectRatioH(timingDispParamObjInit.getAspectRatioH());

        dispParamObj.setDataWidth(timingDispParamObjInit.getDataWidth());
        dispParamObj.setItfFormat(timingDispParamObjInit.getItfFormat());
        dispParamObj.setIdv(timingDispParamObjInit.getIdv());
        dispParamObj.setIhs(timingDispParamObjInit.getIhs());
        dispParamObj.setIvs(timingDispParamObjInit.getIvs());
        dispParamObj.setClockReversal(timingDispParamObjInit.getClockReversal());
        dispParamObj.setDitherEnable(timingDispParamObjInit.getDitherEnable());

        dispParamObj.setbInterlace(timingDispParamObjInit.getbInterlace());
    }

    /**
     * Linear search by display index; null when no entry has that index.
     */
    private DispParamObj getOrderParamObj(List<DispParamObj> baseParamList, int index) {
        for (int i = 0; i < baseParamList.size(); i++) {
            if (index == baseParamList.get(i).getCurrentDisp()) return baseParamList.get(i);
        }
        return null;
    }

    @Override
    protected boolean checkInfo(Object objParam) {
        List<DispParamObj> dispParam = ((BaseParam) objParam).getDispParam();
        for (DispParamObj param : dispParam) {
            if (param == null) continue;
            if (!checkBaseInfo(param)) {
                return false;
            }
        }
        return true;
    }

    public int[] getMaxScreentSize(HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E fmt) {
        int[] WH = new int[2];
        // The case labels are fmt.ordinal() + 1, so they only stay right while the enum's
        // declaration order stays unchanged.
        switch (fmt.ordinal() + 1) {
            case 1:
            case 2:
            case 6:
            case 7:
                WH[0] = 1920;
                WH[1] = 1080;
                break;
            case 8:
            case 9:
                WH[0] = 1280;
                WH[1] = 720;
                break;
            case 10:
            case 12:
                WH[0] = 720;
                WH[1] = 576;
                break;
            case 11:
            case 15:
                WH[0] = 720;
                WH[1] = 480;
                break;
            case 23:
                WH[0] = 640;
                WH[1] = 480;
                break;
            case 24:
                WH[0] = 800;
                WH[1] = 600;
                break;
            case 25:
                WH[0] = 1024;
                WH[1] = 768;
                break;
            case 26:
                WH[0] = 1280;
                WH[1] = 720;
                break;
            case 27:
                WH[0] = 1280;
                WH[1] = 800;
                break;
            case 28:
                WH[0] = 1280;
                WH[1] = 1024;
                break;
            case 29:
                WH[0] = 1360;
                WH[1] = 768;
                break;
            case 30:
                WH[0] = 1366;
                WH[1] = 768;
                break;
            case 31:
                WH[0] = 1400;
                WH[1] = 1050;
                break;
            case 32:
                WH[0] = 1440;
                WH[1] = 900;
                break;
            case 33:
                WH[0] = 1440;
                WH[1] = 900;
                break;
            case 34:
                WH[0] = 1600;
                WH[1] = 900;
                break;
            case 35:
                WH[0] = 1600;
                WH[1] = 1200;
                break;
            case 36:
                WH[0] = 1680;
                WH[1] = 1050;
                break;
            case 38:
                WH[0] = 1920;
                WH[1] = 1080;
                break;
            case 39:
                WH[0] = 1920;
                WH[1] = 1200;
                break;
            case 41:
                WH[0] = 2048;
                WH[1] = 1152;
                break;
            // Any ordinal without a case label gets 1920 by 1080.
            default:
                WH[0] = 1920;
                WH[1] = 1080;
                break;
        }
        return WH;
    }

	/* map combo's ID to format */
	private HI_UNF_ENC_FMT_E.HIUNF_ENC_FMT_E transIDToFormat(int u32SelectID) {
		// Maps the stored format index through this table; an index outside 0 to 35 gives
		// FMT_1080i_50. Example: 7 gives FMT_720P_60. The table uses the non-Hi3796CV300 enum
		// whatever the chip.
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
	 * Left plus right must not exceed the format width and top plus bottom its height. Example:
	 * for 1920 by 1080, left 100 and right 100 pass. The user aspect ratio also needs non-zero
	 * width and height.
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
		if(ratio == HI_UNF_DISP.HI_UNF_DISP_ASPECT_RATIO_E.ASPECT_RATIO_USER.ordinal()){
			if(param.getUserAspectW() == 0 || param.getUserAspectH()==0){
				MessageDialog.openInformation(getShell(), Messages.commom_msg_warning, Messages.Baseparam_11);
				return false;
			}
		}
		return true;
	}

	/**
	 * Registers an all-zero timing for the display; getParam copies it when no custom timing was
	 * set.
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
		// Checks run in this order and stop at the first failure. On Hi3796CV300 bgColorTextList
		// stays empty, so the first check passes and the R, G and B lists are checked instead.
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
		// The colour temperature list is filled only on Hi3796CV300, so this passes on other
		// chips.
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
		if (!checkOffsetTopValue())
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
		int virtualMaxValue = VIRTUAL_SCREEN_MAX_VALUE;
		// List position equals display index, because createDisplayArea adds one field per display
		// in order. Maxima on Hi3796CV300: 2160 for index 0 and 1080 for the rest; other chips
		// allow 3840 for all, and the minimum is 480.
		for (int i = 0; i < virtualScreenHeightTextList.size(); i++) {
			Text virtualScreenHeightText = virtualScreenHeightTextList.get(i);
			if(FastplayView.isHi3796CV300Series()){
				if(i == 0){
					virtualMaxValue = VIRTUAL_SCREEN_H_MAX_VALUE_HI3796CV300_INDEX0;
				}else{
					virtualMaxValue = VIRTUAL_SCREEN_H_MAX_VALUE_HI3796CV300_INDEX1;
				}
			}
			if (!virtualScreenHeightText.isDisposed()) {
				if (!checkTextValue(virtualScreenHeightText, VIRTUAL_SCREEN_MIN_VALUE, virtualMaxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Virtual_Screen_Height + NLS.bind(Messages.BaseComposite_EnterIntNumbers,
							String.valueOf(VIRTUAL_SCREEN_MIN_VALUE), String.valueOf(virtualMaxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkVirtualScreenWidthValue() {
		int virtualMaxValue = VIRTUAL_SCREEN_MAX_VALUE;
		// Width maxima on Hi3796CV300: 3840 for index 0 and 1920 for the rest; other chips allow
		// up to 3840 for every display.
		for (int i = 0; i < virtualScreenWidthTextList.size(); i++){
			if(FastplayView.isHi3796CV300Series()){
				if(i == 0){
					virtualMaxValue = VIRTUAL_SCREEN_W_MAX_VALUE_HI3796CV300_INDEX0;
				}else{
					virtualMaxValue = VIRTUAL_SCREEN_W_MAX_VALUE_HI3796CV300_INDEX1;
				}
			}
			Text virtualScreenWidthText = virtualScreenWidthTextList.get(i);
			if (!virtualScreenWidthText.isDisposed()) {
				if (!checkTextValue(virtualScreenWidthText, VIRTUAL_SCREEN_MIN_VALUE, virtualMaxValue)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Virtual_Screen_Width + NLS.bind(Messages.BaseComposite_EnterIntNumbers,
							String.valueOf(VIRTUAL_SCREEN_MIN_VALUE), String.valueOf(virtualMaxValue)));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkOffsetBottomValue() {
		for (Text offsetBottomText : offsetBottomTextList) {
			if (!offsetBottomText.isDisposed()) {
				// checkTextOffsetValue gets the range 0 to 200 and a fourth argument, 4 for top
				// and bottom and 2 for left and right, which is also the third value in the
				// warning.
				if (!checkTextOffsetValue(offsetBottomText, 0, 200,4)) {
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
		for (Text offsetRightText : offsetRightTextList) {
			if (!offsetRightText.isDisposed()) {
				if (!checkTextOffsetValue(offsetRightText, 0, 200,2)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_Offset_Right
					+ NLS.bind(Messages.BaseComposite_EnterIntNumbers_OffsetParam, new Object[]{String.valueOf(0),
							String.valueOf(200),String.valueOf(2)}));
					return false;
				}
			}
		}
		return true;
	}

	private boolean checkOffsetTopValue() {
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
		for (Text offsetLeftText : offsetLeftTextList) {
			if (!offsetLeftText.isDisposed()) {
				if (!checkTextOffsetValue(offsetLeftText, 0, 200,2)) {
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
				// The maximum is 100, raised to 1023 on Hi3796CV300; the same bounds apply to
				// brightness, saturation, hue and colour temperature.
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

	/**
	 * Used for the single background field of other chips: it must be valid hex and lie between 0
	 * and 0xFFFFFF.
	 */
	private boolean checkBgcolorValue() {
		for (Text bgColorText : bgColorTextList) {
			if (!bgColorText.isDisposed()) {
				if (!isValidHexString(bgColorText.getText())) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_BackgroundColor + Messages.ValidityCheck_Must_Hex_Number);
					return false;
				}
				if (!checkTextValue(bgColorText, 0, BGCOLOR_MAX_VALUE)) {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), Messages.commom_msg_warning, Messages.Label_BackgroundColor
							+ NLS.bind(Messages.BaseComposite_EnterIntNumbers, String.valueOf(0),
									String.valueOf(BGCOLOR_MAX_VALUE)));
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Maps the deep colour index to the largest channel value: 0 gives 0xFF, 1 gives 0x3FF, 2
	 * gives 0xFFF and 3 gives 0xFFFF. Any other index, such as -1 with no selection, gives 0, so
	 * only a value of 0 then passes.
	 */
	private int getBGColorMaxValue(int index) {
		if (index == BIT_WIDTH_8BIT) {
			return 0xFF;
		} else if (index == BIT_WIDTH_10BIT) {
			return 0x3FF;
		} else if (index == BIT_WIDTH_12BIT) {
			return 0xFFF;
		} else if (index == BIT_WIDTH_16BIT) {
			return 0xFFFF;
		}
		return 0;
	}

    /**
     * Checks that every background colour text holds a hex number within the
     * range allowed by the matching deep colour mode.
     */
    private boolean checkBgcolorValue(ArrayList<Text> bgColorTxtList) {
        int i = 0;
        int bgColor_max_value = 0;
        for (Text bgTxt : bgColorTxtList) {
            // check param
            if (!bgTxt.isDisposed()) {
                if (!isValidHexString(bgTxt.getText())) {
                    MessageDialog.openWarning(Display.getCurrent()
                            .getActiveShell(), Messages.commom_msg_warning,
                            Messages.Label_BackgroundColor
                                    + Messages.ValidityCheck_Must_Hex_Number);
                    return false;
                }
                // Pairs by position with deepColorModeComboList; i also advances for disposed
                // texts so the pairing holds.
                int deepColorIndex = deepColorModeComboList.get(i)
                        .getSelectionIndex();
                bgColor_max_value = getBGColorMaxValue(deepColorIndex);
                if (!checkTextValue(bgTxt, 0, bgColor_max_value)) {
                    MessageDialog.openWarning(Display.getCurrent()
                            .getActiveShell(), Messages.commom_msg_warning,
                            Messages.Label_BackgroundColor
                                    + NLS
                                            .bind(Messages.BaseComposite_EnterIntNumbers,
                                                    String.valueOf(0),
                                                    String.valueOf(bgColor_max_value)));
                    return false;
                }
            }
            i++;
        }
        return true;
    }

    /**
     * get default MipiMode object
     */
    private MipiModeObj getMipiModeObj() {
        // Default mode: initial lane list, bpp 128, brightness percent 0 and three empty panel
        // commands.
        MipiModeObj obj = new MipiModeObj();
        obj.setLaneIdList(DispMipiDialog.CHANNEL_LIST_INIT);
        obj.setBpp(BPP_INIT_VOLUME);
        obj.setBriPercent(BRI_PERCENT_INIT_VOLUME);
        obj.setCmdNumber(3);
        MipiPanelCmdObj[] cmdObjList = new MipiPanelCmdObj[obj.getCmdNumber()];
        for (int i = 0; i < cmdObjList.length; i++) {
            cmdObjList[i] = new MipiPanelCmdObj();
        }
        obj.setMipiPanelCmdObj(cmdObjList);
        return obj;
    }

    @Override
    protected Spinner createSpinner(Composite parent, int style, int min,
            int current, int max, int inc, int pageinc, int digits) {
        Spinner spin = new Spinner(parent, style);
        // Negative arguments, or inc and pageinc below 1, keep the Spinner's own defaults.
        // The maximum is set first, so a minimum above the default maximum of 100 is kept.
        if (max >= 0) {
            spin.setMaximum(max);
        }
        if (min >= 0) {
            spin.setMinimum(min);
        }
        if (current >= 0) {
            spin.setSelection(current);
        }
        if (inc >= 1) {
            spin.setIncrement(inc);
        }
        if (pageinc >= 1) {
            spin.setPageIncrement(pageinc);
        }
        if (digits >= 0) {
            spin.setDigits(digits);
        }
        return spin;
    }

    /**
     * Expose the toolkit, form, body and widget registry created by createControl; each is null
     * before that call.
     */
    public WidgetParam getWgetParam() {
        return wgetParam;
    }

    public FormToolkit getFt() {
        return ft;
    }

    public ScrolledForm getForm() {
        return form;
    }

    public Composite getBody() {
        return body;
    }

    /**
     * Only 1 gives true; 0, 2 or -1 give false.
     */
    private boolean IntToBoolean(int i) {
        return (i == 1);
    }

    public Composite getI2sCom() {
        return i2sCom;
    }

    /**
     * Static accessors of the shared bind flag; a change affects every instance's focus listeners
     * at once.
     */
    public static boolean isBindSource() {
        return isBindSource;
    }

    public static void setBindSource(boolean isBindSource) {
        BaseparamComposite.isBindSource = isBindSource;
    }

}
