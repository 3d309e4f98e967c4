/*
 * Tells whether text is missing or holds nothing but whitespace, by trimming it and checking the
 * length.
 */
package com.quanonix.ticket.common.util;

/**
 * Text checks: blank means null or only whitespace.
 */
public class TextUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
