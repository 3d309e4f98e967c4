/*
 * A deferred step of the welcome screen. When it finally runs, it reads the activity's state, then
 * either starts a permission request or goes straight to checkAdsAndShow.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.common.util.PermissionUtil;

/**
 * Runs three seconds after the welcome screen resumes. It asks for the declared permissions that
 * are not granted (request code 100; the answer leads to the ads check), or, with all granted,
 * runs the ads check at once. Adverts already on screen are left as they are.
 */
public class WelcomeResumeRunnable implements Runnable {

    /**
     * Package-visible, so the same code can be matched when the permission answer arrives.
     */
    static final int PERMISSION_REQUEST_CODE = 100;

    private final WelcomeActivity activity;

    public WelcomeResumeRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The activity may have finished, or shown its adverts, between posting and running, so
        // both are checked before doing anything.
        if (activity.isFinishing() || activity.vpAds.getVisibility() == View.VISIBLE) {
            return;
        }
        // A false return means no request was started, so the ads check runs now.
        if (!PermissionUtil.getInstance().requestDeclaredPermissions(activity, PERMISSION_REQUEST_CODE)) {
            activity.checkAdsAndShow();
        }
    }
}
