/*
 * Returns the process-wide application object typed as this class. It also holds one Handler slot
 * that a screen fills so other code can post messages to it.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;
import android.os.Handler;

import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The app's Application (named in the manifest).
 */
public class TicketApplication extends TicketBaseApplication {

    /**
     * This is a single slot: a later setHandler replaces the earlier screen's handler, and the
     * value stays until it is replaced, possibly with null.
     */
    private Handler handler;

    public static TicketApplication getInstance() {
        // The cast succeeds only while this class is the Application the app runs with; otherwise
        // it throws ClassCastException.
        return (TicketApplication) TicketBaseApplication.getInstance();
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    /**
     * The handler of the screen in front that takes app-wide messages (the web page's).
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
