package com.selnelor.fastplay.utility;

/**
 * common utility.
 */
public class CommonUtil {

    /**
     * convert to String array.
     *
     * @param objs objs
     * @return String array.
     */
    public static String[] getEnumNames(Object[] objs) {
        // Names come from each element's toString() in order; a null element throws
        // NullPointerException.
        String[] enumsNames = new String[objs.length];
        for (int i = 0; i < objs.length; i++) {
            enumsNames[i] = objs[i].toString();
        }
        return enumsNames;
    }
}
