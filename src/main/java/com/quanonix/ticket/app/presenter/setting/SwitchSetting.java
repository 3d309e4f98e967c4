package com.quanonix.ticket.app.presenter.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * A persisted on/off switch, kept in the app's shared preferences. Off until first set.
 */
public class SwitchSetting {

    private static final String PREFS = "switch_setting";
    private static final String KEY   = "open";

    public static boolean isOpen() {
        return prefs(TicketBaseApplication.getInstance()).getBoolean(KEY, false);
    }

    public static void setOpen(Context context, boolean open) {
        prefs(context).edit().putBoolean(KEY, open).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
