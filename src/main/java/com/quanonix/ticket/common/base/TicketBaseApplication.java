/*
 * Records the running Application in a static field during onCreate, so static helpers can load
 * strings and drawables without a Context.
 */
package com.quanonix.ticket.common.base;

import android.app.Application;
import android.graphics.drawable.Drawable;

/**
 * Application base: keeps the running instance so code without a Context can read resources.
 */
public class TicketBaseApplication extends Application {

    private static TicketBaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, instance is null and getStr and getResDrawable throw, so they need the
        // application to have been created.
        instance = this;
    }

    public static TicketBaseApplication getInstance() {
        return instance;
    }

    public static String getStr(int resId) {
        return instance.getString(resId);
    }

    /**
     * A colour id gives a ColorDrawable.
     */
    public static Drawable getResDrawable(int resId) {
        // Theme attributes inside the drawable are resolved against the application's theme.
        return instance.getResources().getDrawable(resId, instance.getTheme());
    }
}
