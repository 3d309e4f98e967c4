/*
 * Forwards every touch on the advert pager to WelcomeActivity.onTouchAds and returns its answer,
 * so that method decides whether the event is consumed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands touches on the advert pager to WelcomeActivity.onTouchAds.
 */
public class AdsTouchListener implements View.OnTouchListener {

    private final WelcomeActivity target;

    public AdsTouchListener(WelcomeActivity$$ViewBinder<?> binder, WelcomeActivity target) {
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchAds(v, event);
    }
}
