/*
 * Tells whether text is missing or has no characters; a string of spaces does not count as empty.
 */
package com.quanonix.ticket.common.util;

/**
 * Text checks: empty means null or of length 0.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
