/*
 * Reads a CinemaVo through PageRouter.params and fills the name and address views from it. Without
 * params the views keep their layout text. The intro entry's listener is set either way and
 * receives this activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.router.PageRouter;

/**
 * Shows the cinema it was started with (a CinemaVo under PageRouter.PARAMS); the intro entry opens
 * that cinema's intro.
 */
public class CinemaDetailActivity extends TicketBaseActivity {

    CinemaVo cinemaVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_activity_cinema_detail);
        // This is null when the activity starts without params; the intro listener is still
        // attached below.
        cinemaVo = PageRouter.params(this);
        if (cinemaVo != null) {
            ((TextView) findViewById(R.id.misc_cinema_name)).setText(cinemaVo.getName());
            ((TextView) findViewById(R.id.misc_cinema_address)).setText(cinemaVo.getAddress());
        }
        findViewById(R.id.misc_cinema_intro).setOnClickListener(new CinemaDetailClickListener(this));
    }
}
