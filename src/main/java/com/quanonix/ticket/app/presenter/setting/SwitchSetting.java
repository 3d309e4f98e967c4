package com.quanonix.ticket.app.presenter.setting;

import android.content.Context;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.PreferenceUtil;

/**
 * A persisted on/off switch, kept in the app's preferences. Off until first set.
 */
public class SwitchSetting {

    private static final String KEY = "switchOpen";

    public static boolean isOpen() {
        return PreferenceUtil.getBoolean(TicketBaseApplication.getInstance(), KEY);
    }

    public static void setOpen(Context context, boolean open) {
        PreferenceUtil.putBoolean(context, KEY, open);
    }
}
