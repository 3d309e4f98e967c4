/*
 * Handles both buttons of the agreement dialog. Acceptance is stored as a boolean preference under
 * WelcomeActivity.agreeProtocolKey before any navigation happens.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.DialogInterface;

import com.quanonix.ticket.common.util.PreferenceUtil;

/**
 * The agreement dialog's buttons: agree stores the acceptance and moves on to the next screen;
 * disagree shows the quit dialog.
 */
public class AgreeProtocolClickListener implements DialogInterface.OnClickListener {

    private final WelcomeActivity activity;

    public AgreeProtocolClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other value of which, whether the negative button or something else, counts as
        // refusal and leads to the quit dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The flag is written first, so it is already stored when gotoNextScreen runs.
            PreferenceUtil.putBoolean(activity, WelcomeActivity.agreeProtocolKey, true);
            activity.gotoNextScreen();
        } else {
            activity.showQuitDialog();
        }
    }
}
