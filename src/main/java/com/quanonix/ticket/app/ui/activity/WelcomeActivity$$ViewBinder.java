/*
 * Binds WelcomeActivity's views through ButterKnife's Finder and attaches the ad pager's
 * page-change and touch listeners and the skip click listener. unbind clears the bound fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivWelcomePage = finder.castView(finder.findRequiredView(source, R.id.iv_welcome_page, "field 'ivWelcomePage'"), R.id.iv_welcome_page, "field 'ivWelcomePage'");
        // The ad pager view is found once and reused for its field and both listeners. The
        // description string names all three, so an error for a missing view lists every binding
        // that needs it.
        View view = finder.findRequiredView(source, R.id.vp_ads, "field 'vpAds', method 'onPageSelected', and method 'onTouchAds'");
        target.vpAds = finder.castView(view, R.id.vp_ads, "field 'vpAds'");
        ((ViewPager) view).setOnPageChangeListener(new AdsPageChangeListener(this, target));
        view.setOnTouchListener(new AdsTouchListener(this, target));
        target.tvSecond = finder.castView(finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'");
        // view is reused for the skip layout, which takes both the field and the click listener.
        view = finder.findRequiredView(source, R.id.layout_skip, "field 'layoutSkip' and method 'skipAds'");
        target.layoutSkip = finder.castView(view, R.id.layout_skip, "field 'layoutSkip'");
        view.setOnClickListener(new SkipAdsClickListener(this, target));
        target.layoutDots = finder.castView(finder.findRequiredView(source, R.id.layout_dots, "field 'layoutDots'"), R.id.layout_dots, "field 'layoutDots'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; listeners already set on the views are not
        // removed here.
        target.ivWelcomePage = null;
        target.vpAds = null;
        target.tvSecond = null;
        target.layoutSkip = null;
        target.layoutDots = null;
    }
}
