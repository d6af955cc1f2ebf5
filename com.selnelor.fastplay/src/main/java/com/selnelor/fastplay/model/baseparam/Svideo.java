/*
 * Holds two values, u8DacY and u8DacC, set once in the constructor, and renders them as one
 * comma-joined string.
 */
package com.selnelor.fastplay.model.baseparam;

public class Svideo extends SubParam
{
    private int u8DacY = 0;

    private int u8DacC = 0;

    public Svideo(int u8DacY, int u8DacC)
    {
        super();
        this.u8DacY = u8DacY;
        this.u8DacC = u8DacC;
    }

    public int getU8DacY()
    {
        return u8DacY;
    }

    public int getU8DacC()
    {
        return u8DacC;
    }

    @Override
    public String toString()
    {
        // For example, Svideo(1, 2) gives "1,2".
        return u8DacY + SPLITSTR + u8DacC;
    }

}
