package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

/**
 * The advert countdown: shows the seconds left each second, turns to the next advert every three
 * seconds until the adverts are touched, and at the end opens the next screen unless the adverts
 * were touched (or the screen is already closing).
 */
public class AdsCountDownTimer extends CountDownTimer {

    private static final long AD_MILLIS = 3000L;

    private final WelcomeActivity activity;
    private final long millisInFuture;

    public AdsCountDownTimer(WelcomeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.millisInFuture = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvSecond.setText(String.valueOf(millisUntilFinished / 1000 + 1));
        if (!activity.adTouched && activity.vpAds.getAdapter() != null) {
            int page = (int) ((millisInFuture - millisUntilFinished) / AD_MILLIS);
            int last = activity.vpAds.getAdapter().getCount() - 1;
            activity.vpAds.setCurrentItem(Math.min(page, last));
        }
    }

    @Override
    public void onFinish() {
        if (!activity.adTouched && !activity.isFinishing()) {
            activity.gotoNextScreen();
        }
    }
}
