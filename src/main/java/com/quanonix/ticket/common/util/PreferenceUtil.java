/*
 * Reads and writes single values in one private preferences file, which is looked up by name on
 * every call.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings kept in its preferences file.
 */
public class PreferenceUtil {

    private static final String PREFS = "ticket_preference";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never stored.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply saves to disk in the background, so this returns before the value is written,
        // though later reads in this process already see it.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Null when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
