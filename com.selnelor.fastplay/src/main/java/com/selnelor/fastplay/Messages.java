/*
 * Holds the user-visible strings of the fastplay plug-in as public static String fields that
 * Eclipse's NLS loader fills from a properties bundle. The first time the class is touched, its
 * static initializer calls NLS.initializeMessages. That call reads the bundle for the default
 * locale and gives each field the value whose key equals the field's name exactly. Other code then
 * reads fields such as Messages.SettingsCheck_3 directly, with no lookup method and no instance.
 * The fields are the only shared state: they are written once during class initialization and only
 * read afterwards.
 */
package com.selnelor.fastplay;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets initializeMessages treat the class as a message holder. The loader fills only
 * fields that are public, static and non-final, so any new message field must keep exactly those
 * modifiers to receive a value.
 */
public class Messages extends NLS{
	/**
	 * Being private and final, BUNDLE_NAME is skipped by the loader and never becomes a message
	 * key. Its dotted base name resolves to the classpath resource
	 * com/selnelor/fastplay/messages.properties, and locale-specific siblings named
	 * messages_<locale>.properties are tried first. The NON-NLS marker tells Eclipse's
	 * string-externalization checks to ignore this literal.
	 */
	private static final String BUNDLE_NAME = "com.selnelor.fastplay.messages"; //$NON-NLS-1$

	/**
	 * warning message
	 */
	public static String commom_msg_warning;
	/**
	 * Key matching is literal and case-sensitive, so the spelling commom must appear identically
	 * in every properties file. Changing the field name alone would leave it bound to a
	 * missing-message placeholder.
	 */
	public static String commom_msg_file_path;

	/**
	 * When a key is absent from the bundle, NLS does not leave the field null. It stores
	 * placeholder text that names the missing key and logs a warning, so readers of these fields
	 * need no null check.
	 */
	public static String AbstractInfo_0;
	public static String AbstractInfo_1;

	/**
	 * Keys are grouped by a prefix that matches a class name. The trailing number is only part of
	 * the key text and carries no order, index or count that the loader uses.
	 */
	public static String ANI_0;
	public static String ANI_1;
	public static String ANI_2;
	public static String ANI_3;
	public static String ANI_4;

	/**
	 * Suffixes in this group are not contiguous: 0, 5 to 9, 16, 21 and 23 to 32. NLS binds only
	 * declared fields, so a bundle entry under an undeclared suffix is simply never assigned
	 * anywhere.
	 */
	public static String ANIComposite_0;
	public static String ANIComposite_16;
	public static String ANIComposite_21;
	public static String ANIComposite_23;
	public static String ANIComposite_24;
	public static String ANIComposite_25;
	public static String ANIComposite_26;
	public static String ANIComposite_27;
	public static String ANIComposite_28;
	public static String ANIComposite_29;
	public static String ANIComposite_30;
	public static String ANIComposite_31;
	public static String ANIComposite_32;
	public static String ANIComposite_image_upper;
	/**
	 * Each field holds the raw bundle text. If that text contains {0}-style markers, callers must
	 * fill them through NLS.bind, because the field itself is never formatted.
	 */
	public static String ANIComposite_File_Not_Exists;
	public static String ANIComposite_Image_Not_Valid;
	public static String ANIComposite_TS_Not_Valid;
	public static String ANIComposite_5;
	public static String ANIComposite_6;
	public static String ANIComposite_7;
	public static String ANIComposite_8;
	public static String ANIComposite_9;

	/**
	 * Page keys come in pairs numbered 1 and 2 for every page prefix: ANIPage, BaseparamPage,
	 * DVBPage, LogoPage and TSPage.
	 */
	public static String ANIPage_1;
	public static String ANIPage_2;

	/**
	 * Declaration order has no effect, for example Baseparam_10 coming before Baseparam_2. Binding
	 * works by field name through reflection, so fields may be reordered or regrouped freely
	 * without changing any value.
	 */
	public static String Baseparam_0;
	public static String Baseparam_1;
	public static String Baseparam_10;
	public static String Baseparam_12;
	public static String Baseparam_13;
	public static String Baseparam_14;
	public static String Baseparam_15;
	public static String Baseparam_16;
	public static String Baseparam_17;
	public static String Baseparam_18;
	public static String Baseparam_19;
	public static String Baseparam_20;
	public static String Baseparam_21;
	public static String Baseparam_2;
	public static String Baseparam_3;
	public static String Baseparam_4;
	public static String Baseparam_5;
	public static String Baseparam_6;
	public static String Baseparam_7;
	public static String Baseparam_8;
	public static String Baseparam_9;
	public static String Baseparam_11;
	public static String Baseparam_DVB;

	/**
	 * This is the largest group. Its numbered fields run from 2 to 46 without 14, so bundle
	 * entries for BaseparamComposite_0, _1 or _14, if present, stay unbound.
	 */
	public static String BaseparamComposite_2;
	public static String BaseparamComposite_3;
	public static String BaseparamComposite_4;
	public static String BaseparamComposite_5;
	public static String BaseparamComposite_6;
	public static String BaseparamComposite_7;
	public static String BaseparamComposite_8;
	public static String BaseparamComposite_9;
	/**
	 * The extra space before String here and on the next lines is only whitespace. The modifiers,
	 * and therefore the binding, are the same as for every other field.
	 */
	public static  String BaseparamComposite_10;
	public static  String BaseparamComposite_11;
	public static  String BaseparamComposite_12;
	public static  String BaseparamComposite_13;

	public static String BaseparamComposite_15;
	public static String BaseparamComposite_16;
	public static String BaseparamComposite_17;
	public static String BaseparamComposite_18;
	public static String BaseparamComposite_19;
	public static String BaseparamComposite_20;
	public static String BaseparamComposite_21;
	public static String BaseparamComposite_22;
	public static String BaseparamComposite_ColorTemperature;
	public static String BaseparamComposite_23;
	/**
	 * The three bgColor keys are separate entries and each must exist in the bundle on its own,
	 * since NLS never derives one key's value from another.
	 */
	public static String BaseparamComposite_bgColorR;
	public static String BaseparamComposite_bgColorG;
	public static String BaseparamComposite_bgColorB;
	public static String BaseparamComposite_24;
	public static String BaseparamComposite_25;
	public static String BaseparamComposite_26;
	public static String BaseparamComposite_27;
	public static String BaseparamComposite_28;
	public static String BaseparamComposite_29;
	public static String BaseparamComposite_30;
	public static String BaseparamComposite_31;
	public static String BaseparamComposite_32;
	public static String BaseparamComposite_33;
	public static String BaseparamComposite_34;
	public static String BaseparamComposite_35;
	public static String BaseparamComposite_36;
	public static String BaseparamComposite_37;
	public static String BaseparamComposite_38;
	public static String BaseparamComposite_39;
	public static String BaseparamComposite_40;
	public static String BaseparamComposite_41;
	public static String BaseparamComposite_42;
	public static String BaseparamComposite_43;
	public static String BaseparamComposite_44;
	public static String BaseparamComposite_45;
	public static String BaseparamComposite_46;

	public static String BaseparamComposite_PanelSetting;

	public static String BaseparamComposite_PanelIndex;
	public static String BaseparamComposite_BaseKeyEnable;
	/**
	 * The DispTimingDialog keys, including the two Reserve entries, are bound one by one like
	 * every other field. The shared prefix is naming only and means nothing to the loader.
	 */
	public static String BaseparamComposite_DispTimingDialog_VFB;
	public static String BaseparamComposite_DispTimingDialog_VBB;
	public static String BaseparamComposite_DispTimingDialog_VACT;
	public static String BaseparamComposite_DispTimingDialog_HFB;
	public static String BaseparamComposite_DispTimingDialog_HBB;
	public static String BaseparamComposite_DispTimingDialog_HACT;
	public static String BaseparamComposite_DispTimingDialog_VPW;
	public static String BaseparamComposite_DispTimingDialog_HPW;
	public static String BaseparamComposite_DispTimingDialog_IDV;
	public static String BaseparamComposite_DispTimingDialog_IHS;
	public static String BaseparamComposite_DispTimingDialog_IVS;
	public static String BaseparamComposite_DispTimingDialog_ClockReversal;
	public static String BaseparamComposite_DispTimingDialog_DataWidth;
	public static String BaseparamComposite_DispTimingDialog_ItfFormat;
	public static String BaseparamComposite_DispTimingDialog_DitherEnable;
	public static String BaseparamComposite_DispTimingDialog_ClkPara0;
	public static String BaseparamComposite_DispTimingDialog_ClkPara1;
	public static String BaseparamComposite_DispTimingDialog_bInterlace;
	public static String BaseparamComposite_DispTimingDialog_PixFreq;
	public static String BaseparamComposite_DispTimingDialog_VertFreq;
	public static String BaseparamComposite_DispTimingDialog_AspectRatioW;
	public static String BaseparamComposite_DispTimingDialog_AspectRatioH;
	public static String BaseparamComposite_DispTimingDialog_bUseGamma;
	public static String BaseparamComposite_DispTimingDialog_Reserve0;
	public static String BaseparamComposite_DispTimingDialog_Reserve1;
	/**
	 * InterFaceDialog_title has a different dialog prefix but is declared inside the
	 * DispTimingDialog run. Placement in source has no effect on which bundle line it reads.
	 */
	public static String BaseparamComposite_InterFaceDialog_title;
	public static String BaseparamComposite_DispTimingDialog_title;

	/**
	 * The i2s suffixes are lower case. Because keys are case-sensitive, the bundle entries must
	 * use the same lower case or these fields get placeholders.
	 */
	public static  String BaseparamComposite_i2s_model;
	public static  String BaseparamComposite_i2s_mclk;
	public static  String BaseparamComposite_i2s_bclk;
	public static  String BaseparamComposite_i2s_chnum;
	public static  String BaseparamComposite_i2s_ditdepth;
	public static  String BaseparamComposite_i2s_pcmodelay;
	public static  String BaseparamComposite_i2s_master;
	public static  String BaseparamComposite_i2s_pcmriseedge;

	/**
	 * BaseparamComposite_mipi and the keys after it are eleven distinct entries. The shared prefix
	 * does not make the first one a parent of the others or give it their values.
	 */
	public static  String BaseparamComposite_mipi;
	public static  String BaseparamComposite_mipi_Channel0;
	public static  String BaseparamComposite_mipi_Channel1;
	public static  String BaseparamComposite_mipi_Channel2;
	public static  String BaseparamComposite_mipi_Channel3;
	public static  String BaseparamComposite_mipi_outputmode;
	public static  String BaseparamComposite_mipi_videomode;
	public static  String BaseparamComposite_mipi_mipimode;
	public static  String BaseparamComposite_mipi_bpp;
	public static  String BaseparamComposite_mipi_bripercent;
	public static  String BaseparamComposite_mipi_cmdnumber;


	public static String BaseparamPage_1;
	public static String BaseparamPage_2;

	/**
	 * DVB, TS and ANI each declare suffixes 0 to 4, but each prefix reads its own five bundle
	 * entries, so equal numbers across prefixes never share text.
	 */
	public static String DVB_0;
	public static String DVB_1;
	public static String DVB_2;
	public static String DVB_3;
	public static String DVB_4;

	/**
	 * DVBComposite keys are spread over three places: 0 to 11 here, 12 to 30 further down, and
	 * named keys near the end. All of them bind the same way, since NLS ignores where a field is
	 * declared.
	 */
	public static String DVBComposite_0;
	public static String DVBComposite_1;
	public static String DVBComposite_10;
	public static String DVBComposite_11;
	public static String DVBComposite_2;
	public static String DVBComposite_3;
	public static String DVBComposite_4;
	public static String DVBComposite_5;
	public static String DVBComposite_6;
	public static String DVBComposite_7;
	public static String DVBComposite_8;
	public static String DVBComposite_9;

	public static String DVBPage_1;
	public static String DVBPage_2;

	public static String FastplayEditorInput_1;
	public static String FastplayEditorInput_2;

	public static String FastplayHandler_0;
	public static String FastplayHandler_1;
	public static String FastplayHandler_2;
	public static String FastplayHandler_3;

	/**
	 * FastplayWindow keys likewise appear in two runs: 1, 10 and 11 here, and 12 plus 2 to 9
	 * below. Together they cover 1 to 12.
	 */
	public static String FastplayWindow_1;
	public static String FastplayWindow_10;
	public static String FastplayWindow_11;

	public static String DVBComposite_12;
	public static String DVBComposite_13;
	public static String DVBComposite_14;
	public static String DVBComposite_15;
	public static String DVBComposite_16;
	public static String DVBComposite_17;
	public static String DVBComposite_18;
	public static String DVBComposite_19;
	public static String DVBComposite_20;
	public static String DVBComposite_21;
	public static String DVBComposite_22;
	public static String DVBComposite_23;
	public static String DVBComposite_24;
	public static String DVBComposite_25;
	public static String DVBComposite_26;
	public static String DVBComposite_27;
	public static String DVBComposite_28;
	public static String DVBComposite_29;
	public static String DVBComposite_30;
	public static String FastplayWindow_12;

	public static String FastplayWindow_2;
	public static String FastplayWindow_3;
	public static String FastplayWindow_4;
	public static String FastplayWindow_5;
	public static String FastplayWindow_6;
	public static String FastplayWindow_7;
	public static String FastplayWindow_8;
	public static String FastplayWindow_9;

	public static String Logo_1;
	public static String Logo_2;
	public static String Logo_3;
	public static String Logo_4;
	public static String Logo_5;
	public static String Logo_6;
	public static String Logo_7;
	public static String Logo_8;

	/**
	 * LogoComposite also declares named keys further down, for image quality, conversion and
	 * resolution. Each needs its own bundle line just like _0 and _1.
	 */
	public static String LogoComposite_0;
	public static String LogoComposite_1;

	public static String LogoPage_1;
	public static String LogoPage_2;

	/**
	 * The MakeBinProcessor suffixes are sparse: 0, 1, 2, 5, 6, 17, 20 and 22. Only these eight are
	 * bound from the bundle.
	 */
	public static String MakeBinProcessor_0;
	public static String MakeBinProcessor_1;
	public static String MakeBinProcessor_17;
	public static String MakeBinProcessor_2;
	public static String MakeBinProcessor_20;
	public static String MakeBinProcessor_22;
	public static String MakeBinProcessor_5;
	public static String MakeBinProcessor_6;

	/**
	 * ResultOutput declares every suffix from 0 to 28, listed in text order rather than numeric
	 * order. For example, _10 to _19 sit between _1 and _2.
	 */
	public static String ResultOutput_0;
	public static String ResultOutput_1;
	public static String ResultOutput_10;
	public static String ResultOutput_11;
	public static String ResultOutput_12;
	public static String ResultOutput_13;
	public static String ResultOutput_14;
	public static String ResultOutput_15;
	public static String ResultOutput_16;
	public static String ResultOutput_17;
	public static String ResultOutput_18;
	public static String ResultOutput_19;
	public static String ResultOutput_2;
	public static String ResultOutput_20;
	public static String ResultOutput_21;
	public static String ResultOutput_22;
	public static String ResultOutput_23;
	public static String ResultOutput_24;
	public static String ResultOutput_25;
	public static String ResultOutput_26;
	public static String ResultOutput_27;
	public static String ResultOutput_28;
	public static String ResultOutput_3;
	public static String ResultOutput_4;
	public static String ResultOutput_5;
	public static String ResultOutput_6;
	public static String ResultOutput_7;
	public static String ResultOutput_8;
	public static String ResultOutput_9;

	/**
	 * SettingComposite declares 0, 1, 2, 4, 6, 9 and 10 to 15. The similarly named SettingsCheck
	 * group below is a separate prefix with its own keys.
	 */
	public static String SettingComposite_0;
	public static String SettingComposite_1;
	public static String SettingComposite_10;
	public static String SettingComposite_11;
	public static String SettingComposite_12;
	public static String SettingComposite_13;
	public static String SettingComposite_14;
	public static String SettingComposite_15;
	public static String SettingComposite_2;
	public static String SettingComposite_4;
	public static String SettingComposite_6;
	public static String SettingComposite_9;

	/**
	 * SettingsCheck suffixes are 3, 6 to 11, 14 to 18 and 20 to 26. Adding a suffix means adding
	 * both a field here and a matching line in the bundle.
	 */
	public static String SettingsCheck_10;
	public static String SettingsCheck_11;
	public static String SettingsCheck_14;
	public static String SettingsCheck_15;
	public static String SettingsCheck_16;
	public static String SettingsCheck_17;
	public static String SettingsCheck_18;
	public static String SettingsCheck_20;
	public static String SettingsCheck_21;
	public static String SettingsCheck_22;
	public static String SettingsCheck_23;
	public static String SettingsCheck_24;
	public static String SettingsCheck_25;
	public static String SettingsCheck_26;
	public static String SettingsCheck_3;
	public static String SettingsCheck_6;
	public static String SettingsCheck_7;
	public static String SettingsCheck_8;
	public static String SettingsCheck_9;

	public static String TSParamProcessCheck_1;
	public static String TSParamProcessCheck_2;

	public static String TS_0;
	public static String TS_1;
	public static String TS_2;
	public static String TS_3;
	public static String TS_4;

	/**
	 * TSComposite mixes numbered suffixes 0 and 4 to 9 with one named key. Both kinds resolve the
	 * same way, by exact field name.
	 */
	public static String TSComposite_0;
	public static String TSComposite_4;
	public static String TSComposite_5;
	public static String TSComposite_6;
	public static String TSComposite_7;
	public static String TSComposite_8;
	public static String TSComposite_9;
	public static String TSComposite_ParamProcess;

	public static String TSPage_1;
	public static String TSPage_2;

	/**
	 * These five keys carry no numbers themselves. Any limit shown to the user must come from the
	 * bundle text or from arguments a caller passes through NLS.bind.
	 */
	public static String TS_file_size_execed;
	public static String PixFreq_size_execed;
	public static String VertFreq_size_execed;
	public static String ClkPara0_execed;
	public static String ClkPara1_execed;

	/**
	 * TipLabel, InterFaceType and CanSelectMore have no class prefix. A bundle key with the same
	 * bare name is all that is needed to bind each of them.
	 */
	public static String TipLabel;
	public static String InterFaceType;
	public static String CanSelectMore;

	/**
	 * The EnterIntNumbers keys use two prefixes, ANIComposite and BaseComposite. BaseComposite is
	 * a prefix distinct from both BaseparamComposite and BaseParamComposite.
	 */
	public static String ANIComposite_EnterIntNumbers;
	public static String BaseComposite_EnterIntNumbers;
	public static String BaseComposite_EnterIntNumbers_OffsetParam;
	public static String BaseComposite_EnterInvalidNumbers;
	public static String BaseComposite_MustIsMultiple;
	public static String BaseComposite_Multiple;
	
	/**
	 * Label_ keys are tied to no class by prefix. Because every field is public and static, any
	 * class can read them.
	 */
	public static String Label_BackgroundColor;
	public static String Label_Hueplus;
	public static String Label_ColorTemperature;
	public static String Label_Saturation;
	public static String Label_Brightness;
	public static String Label_Contrast;
	public static String Label_Frequency;
	public static String Label_SymbolRate;
	public static String Label_HighloFrep;
	public static String Label_LNBPower;
	public static String Label_VideoPID;
	public static String Label_AudioPID;
	public static String Label_Offset_Left;
	public static String Label_Offset_Top;
	public static String Label_Offset_Right;
	public static String Label_Offset_Bottom;	
	public static String Label_Virtual_Screen_Width;
	public static String Label_Virtual_Screen_Height;

	public static String LogoComposite_Image_Quality;
	public static String LogoComposite_IsConvertJPG;
	public static String LogoComposite_MakeLogSetting;
	public static String LogoComposite_ConvertImage;
	public static String LogoComposite_ConvertImageToJPG;
	public static String LogoComposite_Resolution_To_Much;
	public static String LogoComposite_Resolution_To_Much_CanNot_load;
	
	/**
	 * The four ReadBin keys are independent strings. Having a success and an error text here does
	 * not link them in the bundle.
	 */
	public static String BaseParamComposite_ReadBin_Button;
	public static String BaseParamComposite_ReadBin_Success;
	public static String BaseParamComposite_ReadBin_Error;
	public static String BaseParamComposite_ReadBin_FileNotFind;
	
	/**
	 * The Range and To keys are separate strings. Any joining of them with numbers happens outside
	 * this class.
	 */
	public static String ValidityCheck_EnterIntNumbers_Range;
	public static String ValidityCheck_EnterIntNumbers_To;
	
	/**
	 * MusicComposite keys are all named rather than numbered, so their names alone must match the
	 * bundle exactly.
	 */
	public static String MusicComposite_Page;
	public static String MusicComposite_Music_Param;
	public static String MusicComposite_Music_File;
	public static String MusicComposite_Switch_INHIBIT;
	public static String MusicComposite_Volume;
	public static String MusicComposite_PlayTime;
	public static String MusicComposite_AccordingSourceFile;
	public static String MusicComposite_SourceFilePlayTime;
	public static String MusicComposite_Add_Button;
	public static String MusicComposite_File_Path_Error;
	public static String MusicComposite_File_Not_Exit;
	public static String MusicComposite_Invalid_Music_File;
	public static String MusicComposite_Calculate_PlayTime_Fail;
	public static String MusicComposite_Make_Bin_Error;
	public static String MusicComposite_Not_Find_ConvertTool;
	public static String MusicComposite_Convert_Fail;
	
	/**
	 * The Composite_ keys carry no more specific prefix. The long key on the line after next must
	 * also be reproduced character for character in the bundle.
	 */
	public static String Composite_Text_Can_Not_Empty;
	public static String Composite_Text_Value_Error;
	public static String Composite_msg_file_exists_already_whether_to_overwrite_it;
	public static String Composite_Int_Type_Conversion_Error;
	
	public static String ValidityCheck_Must_Hex_Number;
	public static String ValidInputDelay;
	
	/**
	 * These keys use BaseParamComposite with a capital P, unlike BaseparamComposite above. Since
	 * keys are case-sensitive, each field must match its own spelling in the bundle.
	 */
	public static String BaseParamComposite_VidOutMode;
	public static String BaseParamComposite_DeepColorModeCombo;
	public static String BaseParamComposite_HDMIColorBitWidth;
	public static String BaseParamComposite_HdrTypeCombo;
	public static String BaseParamComposite_ColorSpaceTypeCombo;
	public static String BaseParamComposite_CvbsOutputStandard;
	public static String BaseParamComposite_ColorSpace;
	public static String BaseParamComposite_Vic;
	public static String BaseParamComposite_HdrType;
	public static String BaseParamComposite_HdrMatchContent;
	public static String BaseParamComposite_ScenarioMode;
	public static String BaseParamComposite_LogoIndex;
	
	/**
	 * The named DVBComposite keys share the prefix of the numbered ones declared earlier. Their
	 * position here only affects readability.
	 */
	public static String DVBComposite_TerrestrialFrequency;
	public static String DVBComposite_BandWidth;
	public static String DVBComposite_ChannelMode;
	public static String DVBComposite_DVBTPrio;
	public static String DVBComposite_Middle_Frep;
	/**
	 * The TipText keys are ordinary message keys; nothing in this class attaches them to a widget.
	 */
	public static String DVBComposite_ChannelMode_TipText;
	public static String DVBComposite_DVBTPrio_TipText;


	/**
	 * message for panels sharing the same i2c address
	 */
	public static String BaseParamComposite_have_same_i2c;
	
	/**
	 * CHECK_HAS_BLACK is upper case after the prefix, and that exact casing is the key the loader
	 * looks up.
	 */
	public static String LogoComposite_CHECK_HAS_BLACK;
	
	/**
	 * Upper-case names are still ordinary keys. INTEFACE in INTEFACE_NUMBER_ERROR must be spelled
	 * the same way in every bundle file.
	 */
	public static String INTERFACE_TYPE_ERROR;
	public static String ARC_ERROR;
	/**
	 * New fields belong above the static block and without initializers. Static initialization
	 * runs in text order, so a field with its own initializer placed after the block would
	 * overwrite the loaded value.
	 */
	public static String INTEFACE_NUMBER_ERROR;
	
	

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor means the class is never instantiated. All access goes through the
	 * static fields, which the static initializer sets when the class is first loaded, so no
	 * caller can see them before binding finishes.
	 */
	private Messages() {
	}
}
