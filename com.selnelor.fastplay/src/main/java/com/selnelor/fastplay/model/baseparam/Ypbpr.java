/*
 * Stores three values as strings rather than ints, all assigned by the only constructor, and joins
 * them with the SubParam comma.
 */
package com.selnelor.fastplay.model.baseparam;

public class Ypbpr extends SubParam
{
    private String u8DacY = "0";

    private String u8DacPb = "0";

    private String u8DacPr = "0";

    public Ypbpr(String u8DacY, String u8DacPb, String u8DacPr)
    {
        super();
        this.u8DacY = u8DacY;
        this.u8DacPb = u8DacPb;
        this.u8DacPr = u8DacPr;
    }

    public String getU8DacY()
    {
        return u8DacY;
    }

    public String getU8DacPb()
    {
        return u8DacPb;
    }

    public String getU8DacPr()
    {
        return u8DacPr;
    }

    @Override
    public String toString()
    {
        // Strings are joined exactly as given, so a null argument prints as "null"; for example,
        // Ypbpr("1", null, "3") gives "1,null,3".
        return u8DacY + SPLITSTR + u8DacPb + SPLITSTR + u8DacPr;
    }

}
