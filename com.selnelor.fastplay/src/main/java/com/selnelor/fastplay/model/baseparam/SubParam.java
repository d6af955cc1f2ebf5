package com.selnelor.fastplay.model.baseparam;

/**
 * Common base of sub parameter objects.
 */
public abstract class SubParam
{
    /**
     * Joins fields in subclasses' toString. For example, Vga(1, 2, 3) gives "1,2,3".
     */
    protected final static String SPLITSTR = ",";
}
