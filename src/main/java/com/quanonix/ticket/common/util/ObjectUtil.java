/*
 * Compares two references by equals and treats two nulls as equal.
 */
package com.quanonix.ticket.common.util;

/**
 * Value equality that takes nulls.
 */
public class ObjectUtil {

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
