/*
 * Collects audio output settings in five lists, one per output kind, and flattens them into a
 * fixed array of 35 strings. Callers add entries through the add methods, call listParamToArray,
 * and then read a copy of the array through getInterfaceValueArray. On a fresh object, reading
 * before flattening returns all nulls. Each list's entries are written in their toString form into
 * a block of six slots of their own.
 */
package com.selnelor.fastplay.model.baseparam;

import java.util.ArrayList;
import java.util.List;

public class SoundParamObj extends AbstractBaseParam
{
    private String[] interfaceValueArray = new String[35];

    private ArrayList<Spdif> spdif = new ArrayList<Spdif>(5);

    private ArrayList<Dac> dac = new ArrayList<Dac>(5);

    private ArrayList<SoundHdmi> sound_hdmi = new ArrayList<SoundHdmi>(5);

    private ArrayList<I2s> i2SModel = new ArrayList<I2s>(5);

    private ArrayList<Arc> arc = new ArrayList<Arc>(5);

    /**
     * sound attribute name
     */
    public enum BASE_SOUND_ATTRNAME
    {
        spdif, dac, sound_hdmi, i2s, arc;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public void listParamToArray()
    {
        // The order here sets each block's start: spdif at 0, dac at 6, sound_hdmi at 12, i2s at
        // 18 and arc at 24, which matches the enum order.
        ArrayList[] allParamList =
        { spdif, dac, sound_hdmi, i2SModel, arc };

        for (int j = 0; j < allParamList.length; j++)
        {
            listValToArray(allParamList[j], j * 6);
        }
    }

    /**
     * Fills consecutive slots from start with each element's toString; for example, two Spdif
     * entries with start 0 put "a,b" strings in slots 0 and 1.
     */
    public void listValToArray(List<Object> param, int start)
    {
        for (int k = 0; k < param.size(); k++)
        {
            interfaceValueArray[start + k] = param.get(k).toString();
        }
    }

    public String[] getInterfaceValueArray()
    {
        return this.interfaceValueArray.clone();
    }

    public void addSpdifToList(Spdif spdif)
    {
        this.spdif.add(spdif);
    }

    public void addDacToList(Dac dac)
    {
        this.dac.add(dac);
    }

    public void addSoundHdmiToList(SoundHdmi sound_hdmi)
    {
        this.sound_hdmi.add(sound_hdmi);
    }

    public void addI2sModeToList(I2s i2sMode)
    {
        this.i2SModel.add(i2sMode);
    }

    public void addArcToList(Arc arc)
    {
        this.arc.add(arc);
    }

    /**
     * Returns the live list, not a copy, so entries added through it show up at the next
     * listParamToArray.
     */
    public List<Spdif> getSpdif()
    {
        return spdif;
    }

    public List<Dac> getDac()
    {
        return dac;
    }

    public List<SoundHdmi> getSound_hdmi()
    {
        return sound_hdmi;
    }

    public List<I2s> getI2SModel()
    {
        return i2SModel;
    }

    public List<Arc> getArc()
    {
        return arc;
    }

}
