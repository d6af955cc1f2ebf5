/*
 * Holds the display, decoder and audio output option sets as nested enums, plus one helper that
 * turns any array of constants into labels. getEnumNames reads each element's toString and appends
 * Messages.CanSelectMore to I2S, and to ARC only when FastplayView.isHi3796CV300Series() is true.
 * Three enums have an HI3796CV300 counterpart with a different set of constants.
 */
package com.selnelor.fastplay.hi;

import com.selnelor.fastplay.Messages;
import com.selnelor.fastplay.hi.baseparam.HI_UNF_ENC_FMT_E;
import com.selnelor.fastplay.views.FastplayView;

public abstract class HI_UNF_MCE implements HI_UNF_ENC_FMT_E {
	public enum DISPINTERFACE {
        YPBPR, RGB, SVIDEO, CVBS, HDMI, BT656, BT1120, LCD, VGA
    }

    /**
     * Counterpart of DISPINTERFACE with three constants, including MIPI, which DISPINTERFACE
     * lacks.
     */
    public enum DISPINTERFACEHI3796CV300 {
        CVBS, HDMI, MIPI
    }

    public enum HIUNF_MIPI_LENE_ID_E {
        NOTUSED, CHANNEL0, CHANNEL1, CHANNEL2, CHANNEL3
    }

    public enum HIUNF_MIPI_MIPI_MODE_E {
        SINGLE, SINGLE_DSC, DOUBLE
    }

    public enum HIUNF_MIPI_VIDEO_MODE_E {
        MODE_CSI, DSI_VIDEO, DSI_CMD
    }

    public enum HIUNF_MIPI_OUTPUT_MODE_E {
        BURST_MODE, NON_BURST_MODE_SYNC_PULSES, NON_BURST_MODE_SYNC_EVENTS
    }

    public enum ADEC_TYPE {
        MP3, MP2
    }

    public enum VDEC_TYPE {
        MPEG2, MPEG4, H264, H265
    }

    public enum AUDIOINTERFACE {
        SPDIF, DAC, HDMI, I2S, ARC
    }

    public enum HIUNF_SPDIF_OUTPUTPORT_E {
        SPDIF0
    }

    public enum HIUNF_DAC_OUTPUTPORT_E {
        DAC0
    }

    public enum HIUNF_I2S_OUTPUTPORT_E {
        I2S0, I2S1
    }

    /**
     * Extends HIUNF_I2S_OUTPUTPORT_E from two ports to five; I2S0 and I2S1 keep the same ordinals
     * in both.
     */
    public enum HIUNF_I2S_OUTPUTPORT_E_HI3796CV300 {
        I2S0, I2S1, I2S2, I2S3, I2S4
    }

    public enum HIUNF_ARC_OUTPUTPORT_E {
        ARC0
    }

    public enum HIUNF_ARC_OUTPUTPORT_E_HI3796CV300 {
        ARC0, ARC1
    }

    public enum HI_UNF_I2S_MODE_E {
        I2S_STD_MODE, I2S_PCM_MODE
    }

    public enum HI_UNF_I2S_PCMDELAY_E {
        PCM_0_DELAY, PCM_1_DELAY, PCM_8_DELAY, PCM_16_DELAY, PCM_32_DELAY
    }

    public enum HI_UNF_I2S_BITDEPTH_E {
        I2S_BIT_DEPTH_16, I2S_BIT_DEPTH_24
    }

    public enum HI_UNF_I2S_CHNUM_E {
        I2S_CHNUM_1, I2S_CHNUM_2, I2S_CHNUM_8
    }

    public enum HI_UNF_I2S_BCLK_SEL_E {
        I2S_BCLK_1_DIV, I2S_BCLK_2_DIV, I2S_BCLK_3_DIV, I2S_BCLK_4_DIV, I2S_BCLK_6_DIV, I2S_BCLK_8_DIV, I2S_BCLK_12_DIV, I2S_BCLK_24_DIV, I2S_BCLK_32_DIV, I2S_BCLK_48_DIV, I2S_BCLK_64_DIV
    }

    public enum HI_UNF_I2S_MCLK_SEL_E {
        I2S_MCLK_128_FS, I2S_MCLK_256_FS, I2S_MCLK_384_FS, I2S_MCLK_512_FS, I2S_MCLK_768_FS, I2S_MCLK_1024_FS
    }

    /**
     * Returns a new array of the same length, with one label per element in input order; an empty
     * input gives an empty array. Matching compares the whole string, ignoring case, so I2S gets
     * the suffix but port constants such as I2S0 do not.
     */
    public static String[] getEnumNames(Object[] objs) {
        String[] strings = new String[objs.length];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = objs[i].toString();
            if (strings[i].equalsIgnoreCase(AUDIOINTERFACE.I2S.toString())) {
                strings[i] = strings[i] + Messages.CanSelectMore;
            }

            // For AUDIOINTERFACE.values(), I2S is marked on every series, while ARC is marked only
            // when the series check passes.
            if (FastplayView.isHi3796CV300Series() && strings[i].equalsIgnoreCase(AUDIOINTERFACE.ARC.toString())) {
                strings[i] = strings[i] + Messages.CanSelectMore;
            }
        }
        return strings;
    }
}
