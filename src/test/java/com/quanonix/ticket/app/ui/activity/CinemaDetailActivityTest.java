/*
 * Opens CinemaDetailActivity with a CinemaVo, built from a CinemaMo, in the PageRouter.PARAMS
 * extra, and checks that the name and address are shown. It then clicks the intro entry and reads
 * the recorded intent to confirm it targets CinemaIntroActivity with CinemaIntroParams for the
 * same cinema id. The intro screen itself is never launched.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.route.params.CinemaIntroParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.router.PageRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cinema detail shows the cinema it was opened with, and its intro entry opens that cinema's intro.
 */
@RunWith(RobolectricTestRunner.class)
public class CinemaDetailActivityTest {

    @Test
    public void showsTheCinemaAndOpensItsIntro() {
        CinemaMo mo = new CinemaMo();
        mo.cinemaId = "c2001";
        mo.cinemaLinkId = "L2001";
        mo.cityId = "330100";
        mo.name = "Quanonix Cinema West Lake";
        mo.address = "12 Hubin Road";
        // The screen reads its cinema from this serializable extra, and the same key carries the
        // CinemaIntroParams on to the next screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaDetailActivity.class)
                .putExtra(PageRouter.PARAMS, new CinemaVo(mo));
        CinemaDetailActivity activity = Robolectric.buildActivity(CinemaDetailActivity.class, intent).setup().get();
        assertEquals("Quanonix Cinema West Lake",
                ((TextView) activity.findViewById(R.id.misc_cinema_name)).getText().toString());
        assertEquals("12 Hubin Road", ((TextView) activity.findViewById(R.id.misc_cinema_address)).getText().toString());

        activity.findViewById(R.id.misc_cinema_intro).performClick();
        // Robolectric records started activities instead of launching them, and this returns the
        // one queued by the click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CinemaIntroActivity.class.getName(), started.getComponent().getClassName());
        CinemaIntroParams params = (CinemaIntroParams) started.getSerializableExtra(PageRouter.PARAMS);
        assertEquals("c2001", params.getCinema().getCinemaId());
    }
}
