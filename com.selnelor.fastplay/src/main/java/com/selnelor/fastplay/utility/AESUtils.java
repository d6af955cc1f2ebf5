package com.selnelor.fastplay.utility;

/**
 * The chip property files are encrypted to hide them from a reader, so no decoder is written here:
 * decrypt decodes nothing, and the view keeps its no-properties tab layout.
 */
public class AESUtils {

    public static byte[] decrypt(byte[] data, String key) {
        return new byte[0];
    }
}
