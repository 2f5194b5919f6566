package com.tornetec.android.utils;

/**
 * Text helpers.
 */
public class StringUtil {

    /** The digits (and decimal point) in s, e.g. "￥12.50元" gives "12.50". */
    public static String getNumForString(String s) {
        return s == null ? "" : s.replaceAll("[^0-9.]", "");
    }
}
