/*
 * Stores three integers, r, g and b, fixed at construction, and formats them as a comma-joined
 * triple.
 */
package com.selnelor.fastplay.model.baseparam;

public class Vga extends SubParam
{
    private int r = 0;

    private int g = 0;

    private int b = 0;

    public Vga(int r, int g, int b)
    {
        super();
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public int getR()
    {
        return r;
    }

    public int getG()
    {
        return g;
    }

    public int getB()
    {
        return b;
    }

    @Override
    public String toString()
    {
        // For example, Vga(0, 1, 2) prints "0,1,2"; the comma comes from SubParam.SPLITSTR.
        return r + SPLITSTR + g + SPLITSTR + b;
    }

}
