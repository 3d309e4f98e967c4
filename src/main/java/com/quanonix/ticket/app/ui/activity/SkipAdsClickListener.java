/*
 * Forwards every click, with the clicked view, to WelcomeActivity.skipAds on the target given at
 * construction.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * Hands clicks on the skip control to WelcomeActivity.skipAds.
 */
public class SkipAdsClickListener implements View.OnClickListener {

    private final WelcomeActivity target;

    public SkipAdsClickListener(WelcomeActivity$$ViewBinder<?> binder, WelcomeActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.skipAds(v);
    }
}
