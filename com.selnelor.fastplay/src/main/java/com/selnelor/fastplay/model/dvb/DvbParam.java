/*
 * Holds the settings for one signal as plain integers, grouped as common frequency and symbol
 * rate, cable, satellite, stream and extra fields. Each field is reached only through a setter,
 * and no setter checks or converts its value, so values are stored as given and the setters can be
 * called in any order. The nested SignalType enum lists the signal kinds by name only.
 */
package com.selnelor.fastplay.model.dvb;

/**
 * DVB parameter entity
 * 
 */
public class DvbParam
{
    /*
     * DVB_PARAM_TYPE
     */

    private int singleType;

    /**
     * Stores the value as given; nothing here checks it against the SignalType enum below, so a
     * caller must keep the two consistent itself.
     */
    public void setSingleType(int singleType)
    {
        this.singleType = singleType;
    }
    /*
     * common param are the following
     */
    private int freq;
    private int symbolRate;

    public void setFreq(int freq)
    {
        this.freq = freq;
    }
    public void setSymbolRate(int symbolRate)
    {
        this.symbolRate = symbolRate;
    }
    /*
     * cable param are the following
     */
    private int qamType;

    private int Polarization;
    
    public void setQamType(int qamType)
    {
        this.qamType = qamType;
    }
    /**
     * The field name begins with a capital letter, so it does not clash with the lowercase
     * parameter and the assignment needs no this.
     */
    public void setPolarization(int polarization)
    {
        Polarization = polarization;
    }
    /*
     * Satellite param are the following
     */
    private int lnbType;

    private int lnbBand;

    private int lowloFrep;

    private int highloFrep;

    private int lnbPower;

    private int switch4Port;

    private int switch16Port;

    private int switch22k;

    public void setLnbType(int lnbType)
    {
        this.lnbType = lnbType;
    }
    public void setLnbBand(int lnbBand)
    {
        this.lnbBand = lnbBand;
    }
    public void setLowloFrep(int lowloFrep)
    {
        this.lowloFrep = lowloFrep;
    }
    public void setHighloFrep(int highloFrep)
    {
        this.highloFrep = highloFrep;
    }
    public void setLnbPower(int lnbPower)
    {
        this.lnbPower = lnbPower;
    }
    public void setSwitch4Port(int switch4Port)
    {
        this.switch4Port = switch4Port;
    }
    public void setSwitch16Port(int switch16Port)
    {
        this.switch16Port = switch16Port;
    }
    public void setSwitch22k(int switch22k)
    {
        this.switch22k = switch22k;
    }
    /*
     * stream param are the following
     */ 
    private int videoId;

    private int audioId;

    private int videoType;

    private int audioType;

    public void setVideoId(int videoId)
    {
        this.videoId = videoId;
    }
    public void setAudioId(int audioId)
    {
        this.audioId = audioId;
    }
    public void setVideoType(int videoType)
    {
        this.videoType = videoType;
    }
    public void setAudioType(int audioType)
    {
        this.audioType = audioType;
    }

    /*
     * ext param are the following
     */
    private int bandWidth;

    private int channelMode;

    
    private int dvbTPrio;

    private int toolVersion;

    /**
     * DVB_PARAM_TYPE, signal type
     * 
     */
    public enum SignalType
    {
        /**
         * The constants carry no explicit codes, so their ordinals follow declaration order, from
         * Cable as 0 to J83B as 7; reordering them changes every ordinal.
         */
        Cable, Satellite, DVB_T, DVB_T2, ISDB_T, ATSC_T, DTMB, J83B;
    }


    public void setBandWidth(int bandWidth)
    {
        this.bandWidth = bandWidth;
    }
    public void setChannelMode(int channelMode)
    {
        this.channelMode = channelMode;
    }
    public void setDvbTPrio(int dvbTPrio)
    {
        this.dvbTPrio = dvbTPrio;
    }
    public void setToolVersion(int toolVersion)
    {
        this.toolVersion = toolVersion;
    }
}
