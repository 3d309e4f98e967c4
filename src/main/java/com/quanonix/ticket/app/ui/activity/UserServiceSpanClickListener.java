/*
 * Ignores the clicked view and calls openUserServiceAgreement on the WelcomeActivity given at
 * construction, every time.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Opens the user service agreement from its name in the agreement dialog.
 */
public class UserServiceSpanClickListener implements View.OnClickListener {

    private final WelcomeActivity activity;

    public UserServiceSpanClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUserServiceAgreement();
    }
}
