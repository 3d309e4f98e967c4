/*
 * Sends the positive button back to the agreement dialog and treats any other which value as
 * leaving, which finishes WelcomeActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.DialogInterface;

/**
 * The quit dialog: its button returns to the agreement; leaving the dialog otherwise (Back) leaves
 * the app.
 */
public class QuitDialogClickListener implements DialogInterface.OnClickListener {

    private final WelcomeActivity activity;

    public QuitDialogClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only BUTTON_POSITIVE reopens the agreement. The negative button, the neutral button and
        // any other value finish the activity.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.showProtocolDialog();
        } else {
            activity.finish();
        }
    }
}
