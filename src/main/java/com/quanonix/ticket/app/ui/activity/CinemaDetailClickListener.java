/*
 * Opens the cinema intro page for whatever cinemaVo CinemaDetailActivity holds at the moment of
 * the click.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.app.presenter.route.params.CinemaIntroParams;
import com.quanonix.ticket.router.PageRouter;

class CinemaDetailClickListener implements View.OnClickListener {
    final CinemaDetailActivity activity;

    CinemaDetailClickListener(CinemaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PageRouter.toCinemaIntro().params(CinemaIntroParams.create().cinema(this.activity.cinemaVo)).go(this.activity);
    }
}
