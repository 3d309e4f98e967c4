/*
 * Ignores the clicked view and always calls openPrivacyPolicy on the WelcomeActivity given at
 * construction.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Opens the privacy policy from its name in the agreement dialog.
 */
public class PrivacySpanClickListener implements View.OnClickListener {

    private final WelcomeActivity activity;

    public PrivacySpanClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPrivacyPolicy();
    }
}
