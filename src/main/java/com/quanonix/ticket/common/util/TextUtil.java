package com.quanonix.ticket.common.util;

public class TextUtil {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
