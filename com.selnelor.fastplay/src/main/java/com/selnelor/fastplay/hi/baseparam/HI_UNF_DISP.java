/*
 * Groups display, HDMI, colour, pixel-format and HDR option sets as enums nested in an interface,
 * which makes each one implicitly public and static. Several come in pairs. In one kind of pair, a
 * lower-case hiUNF_ form ends in a BUTT constant and an HI_UNF_ form has no BUTT. In the other, a
 * base form sits beside an HI3796CV300 form with its own constants and order. Only
 * HI_UNF_DISP_ASPECT_RATIO_E carries a method.
 */
package com.selnelor.fastplay.hi.baseparam;

public interface HI_UNF_DISP {

	enum HI_UNF_DISP_INTF_TYPE_E {
	    HI_UNF_DISP_INTF_TYPE_HDMI,
	    HI_UNF_DISP_INTF_TYPE_LCD,
	    HI_UNF_DISP_INTF_TYPE_BT1120,
	    HI_UNF_DISP_INTF_TYPE_BT656,
	    HI_UNF_DISP_INTF_TYPE_YPBPR,
	    HI_UNF_DISP_INTF_TYPE_RGB,
	    HI_UNF_DISP_INTF_TYPE_CVBS,
	    HI_UNF_DISP_INTF_TYPE_SVIDEO,
	    HI_UNF_DISP_INTF_TYPE_VGA,
	    HI_UNF_DISP_INTF_TYPE_BUTT, // 9
	}
	
	/**
	 * Same widths as HI_UNF_DISP_INTF_DATA_WIDTH_E plus a BUTT terminator, so its values() has
	 * four elements against three.
	 */
	enum hiUNF_DISP_INTF_DATA_WIDTH_E {
	    HI_UNF_DISP_INTF_DATA_WIDTH8,
	    HI_UNF_DISP_INTF_DATA_WIDTH16,
	    HI_UNF_DISP_INTF_DATA_WIDTH24,
	    HI_UNF_DISP_INTF_DATA_WIDTH_BUTT
	}
	
	enum HI_UNF_DISP_INTF_DATA_WIDTH_E {
	    WIDTH8,
	    WIDTH16,
	    WIDTH24
	}
	
	enum HI_HI_UNF_DISP_INTF_DATA_FMT {
	    YUV422,
	    RGB565,
	    RGB444,
	    RGB666,
	    RGB888
	}
	
	enum HI_UNF_CVBS_OUTPUT_STANDARD_TYPE {
	    FOLLOW_HD,
	    PAL_FIRST,
	    NTSC_FIRST
	}
	
	enum hiUNF_DISP_ASPECT_RATIO_E {
	    HI_UNF_DISP_ASPECT_RATIO_AUTO,
	    HI_UNF_DISP_ASPECT_RATIO_4TO3,
	    HI_UNF_DISP_ASPECT_RATIO_16TO9,
	    HI_UNF_DISP_ASPECT_RATIO_221TO1,
	    HI_UNF_DISP_ASPECT_RATIO_USER,
	    HI_UNF_DISP_ASPECT_RATIO_BUTT
	}
	
	enum HI_UNF_DISP_ASPECT_RATIO_E {
	    ASPECT_RATIO_AUTO,
	    ASPECT_RATIO_4TO3,
	    ASPECT_RATIO_16TO9,
	    ASPECT_RATIO_221TO1,
	    ASPECT_RATIO_USER;
		
		/**
		 * Builds the labels from name(), which cannot be overridden. The result is therefore
		 * exactly the constant identifiers in declaration order: five entries, from
		 * ASPECT_RATIO_AUTO to ASPECT_RATIO_USER. A new array is returned on each call.
		 */
		public static String[] getValues() {
			HI_UNF_DISP_ASPECT_RATIO_E[] values = HI_UNF_DISP_ASPECT_RATIO_E.values();
			String[] arrayString = new String[values.length];
			for(int i = 0; i < values.length; i++) {
				arrayString[i] = values[i].name();
			}			
			return arrayString;
		}
	}
	
	enum HI_UNF_HDMI_VIDEO_MODE_E {
	    RGB444,
	    YCBCR422,
	    YCBCR444,
	    YCBCR420
	}
	
	enum HI_UNF_HDMI_DEEP_COLOR_E {
	    DEEP_COLOR_24BIT,
	    DEEP_COLOR_30BIT,
	    DEEP_COLOR_36BIT,
	    DEEP_COLOR_OFF
	}
	
	/**
	 * Counterpart of HI_UNF_HDMI_DEEP_COLOR_E with no OFF constant and with an added 16-bit entry.
	 */
	enum HI_UNF_HDMI_DEEP_COLOR_E_HI3796CV300 {
	    BIT_WIDTH_8BIT,
	    BIT_WIDTH_10BIT,
	    BIT_WIDTH_12BIT,
	    BIT_WIDTH_16BIT
	}
	
	enum HI_UNF_COLOR_SPACE_TYPE_TYPE {
	    AUTO,
	    BT601,
	    BT709,
	    BT2020
	};

	/**
	 * The order differs from HI_UNF_COLOR_SPACE_TYPE_TYPE, which puts AUTO first. BT709 has
	 * ordinal 0 here but 2 there, so the two enums cannot be matched by position.
	 */
	enum HI_UNF_COLOR_SPACE_TYPE_TYPE_HI3796CV300 {
	    BT709,
	    BT601,
	    BT2020
	};
	
	enum HIGO_PF_E {
	    HIGO_PF_CLUT8,
	    HIGO_PF_CLUT1,
	    HIGO_PF_CLUT4,
	    HIGO_PF_4444,
	    HIGO_PF_0444,
	    HIGO_PF_1555,
	    HIGO_PF_0555,
	    HIGO_PF_565,
	    HIGO_PF_8565,
	    HIGO_PF_8888,
	    HIGO_PF_0888,
	    HIGO_PF_YUV400,
	    HIGO_PF_YUV420,
	    HIGO_PF_YUV422,
	    HIGO_PF_YUV422_V,
	    HIGO_PF_YUV444,
	    HIGO_PF_A1,
	    HIGO_PF_A8,
	    HIGO_PF_YUV888,
	    HIGO_PF_YUV8888,
	    HIGO_PF_RLE8,
	    HIGO_PF_BUTT
	}
	
	enum HI_UNF_HDR_TYPE {
	    AUTO_FellowTVAndVideo,       // 0.同片源动态模式
	    AUTO_ColorGamutFellowTV,     // 1.同电视色域动态模式
	    AUTO_HDR10FirstFellowTV,     // 2.HDR10优先动态模式
	    AUTO_HLGFirstFellowTV,       // 3.HLG优先动态模式
	    HDMI_HDR10,                  // 4.HDR10优先静态模式
	    HDMI_HLG,                    // 5.HLG优先静态模式
	    HDMI_SDR                     // 6.SDR模式
	}
	
	/**
	 * In HI_UNF_HDR_TYPE, HDMI_SDR is the last constant, at ordinal 6, while SDR here has ordinal
	 * 0.
	 */
	enum HI_UNF_HDR_TYPE_HI3796CV300 {
	    SDR,
	    HDR10,
	    HDR10PLUS,
	    HLG,
	    BOLBY_VISION,
	    DBVISION_LOWLANTENCY
	}
	
	enum HI_HDR_MATCH_CONTENT_TYPE {
	   DISABLE,
	   MATCH_CONTENT, 
	}

	enum HI_DISPMNG_SCENE_MODE_TYPE {
	    NORMAL,      //游戏影音切换时普通模式
	    MOVIE,       //游戏影音切换时影音模式
	    GAME         //游戏影音切换时游戏模式
	}

	enum hiUNF_VO_ASPECT_CVRS_E {
	    HI_UNF_VO_ASPECT_CVRS_IGNORE,
	    HI_UNF_VO_ASPECT_CVRS_LETTERBOX,
	    HI_UNF_VO_ASPECT_CVRS_PAN_SCAN,
	    HI_UNF_VO_ASPECT_CVRS_COMBINED,
	    HI_UNF_VO_ASPECT_CVRS_HORIZONTAL_FULL,
	    HI_UNF_VO_ASPECT_CVRS_VERTICAL_FULL,
	    HI_UNF_VO_ASPECT_CVRS_BUTT
	}
}
