/*
 * Pairs a spdif value with its volume, both set once in the constructor, and formats them with the
 * SubParam comma so that SoundParamObj can store the pair as one string.
 */
package com.selnelor.fastplay.model.baseparam;

public class Spdif extends SubParam
{
    private int spdif = 0;

    private int spdifVolume = 0;

    public Spdif(int spdif, int spdifVolume)
    {
        super();
        this.spdif = spdif;
        this.spdifVolume = spdifVolume;
    }

    public int getSpdif()
    {
        return spdif;
    }

    public int getSpdifVolume()
    {
        return spdifVolume;
    }

    @Override
    public String toString()
    {
        // For example, Spdif(2, 50) yields "2,50".
        return spdif + SPLITSTR + spdifVolume;
    }

}
