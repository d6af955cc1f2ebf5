/*
 * Pairs an hdmi value with its volume, both fixed at construction, and renders them as one
 * comma-joined string so that SoundParamObj can store the pair in a single slot.
 */
package com.selnelor.fastplay.model.baseparam;

public class SoundHdmi extends SubParam
{
    private int hdmi = 0;

    private int soundHdmiVolume = 0;

    public SoundHdmi(int hdmi, int soundHdmiVolume)
    {
        super();
        this.hdmi = hdmi;
        this.soundHdmiVolume = soundHdmiVolume;
    }

    public int getHdmi()
    {
        return hdmi;
    }

    public int getSoundHdmiVolume()
    {
        return soundHdmiVolume;
    }

    @Override
    public String toString()
    {
        // For example, SoundHdmi(1, 30) gives "1,30".
        return hdmi + SPLITSTR + soundHdmiVolume;
    }

}
