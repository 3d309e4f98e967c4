/*
 * Forwards only page selection from the advert ViewPager to the WelcomeActivity it was built with.
 * Scroll offsets and scroll-state changes are received and dropped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * Hands the advert pager's page changes to WelcomeActivity.onPageSelected.
 */
public class AdsPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The activity that receives each selected page index.
     */
    private final WelcomeActivity target;

    public AdsPageChangeListener(WelcomeActivity$$ViewBinder<?> binder, WelcomeActivity target) {
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        target.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
