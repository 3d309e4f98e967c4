/*
 * Exercises CardLoginSelectCityActivity against a TicketServer. It covers the order of the city
 * list, the result returned for a tapped city, refusal of a city without card support, and the
 * error view after a failed load. setUp starts a server and points AppConfig at it. open() sets
 * AppSession's city code before the screen is created, and tearDown clears that code and stops the
 * server so no test sees another's city.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.AppSession;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Card-login city selection: the stand-in's cities listed with the located city (the app's city)
 * first, a tapped city returned to the opener, a located city without card support refused, and a
 * load error shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CardLoginSelectCityActivityTest {

    private TicketServer server;
    /**
     * Set by open() and read by each test after the load has finished.
     */
    private CardLoginSelectCityActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        AppSession.setCityCode(null);
        server.stop();
    }

    /**
     * Opens the screen in the given city and waits until the loading dialog closes.
     */
    private void open(String cityId) {
        // The city code must be set before create(), because the located entry that heads the list
        // comes from this session value.
        AppSession.setCityCode(cityId);
        // Created only, so the reply is not yet handled.
        activity = Robolectric.buildActivity(CardLoginSelectCityActivity.class).create().get();
        list = (ListView) activity.findViewById(R.id.misc_city_list);
        // A showing ProgressDialog right after create() confirms the request is in flight, and
        // waiting for it to close marks the reply as handled.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void listsCitiesLocatedFirstAndReturnsTheTappedOne() {
        open("310100");
        // Four cities are listed, with the located city at index 0 ahead of the rest, so Beijing
        // moves to index 1.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Shanghai", list.getAdapter().getItem(0));
        assertEquals("Beijing", list.getAdapter().getItem(1));

        // Position 1 is Beijing, so the screen must finish with RESULT_OK and an intent carrying
        // its id 110100 and its name.
        list.performItemClick(null, 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("110100", result.getStringExtra(CardLoginSelectCityActivity.EXTRA_CITY_ID));
        assertEquals("Beijing", result.getStringExtra(CardLoginSelectCityActivity.EXTRA_CITY_NAME));
    }

    @Test
    public void locatedCityWithoutCardSupportIsNotSelected() {
        // Suzhou has no card support.
        open("320500");
        assertEquals("Suzhou", list.getAdapter().getItem(0));

        // Tapping the located city at position 0 shows the not_support_city toast and keeps the
        // screen open instead of returning a result.
        list.performItemClick(null, 0, 0);
        assertEquals(activity.getString(R.string.not_support_city), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loadErrorShowsTheMessageAndTheErrorView() {
        // The server rejects an unknown city code, and its error message is shown word for word as
        // a toast.
        open("999999");
        assertEquals("Unknown city 999999.", ShadowToast.getTextOfLatestToast());
        TextView error = (TextView) activity.findViewById(R.id.misc_city_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.misc_city_fail), error.getText().toString());
        // While the error view shows, the list is hidden.
        assertEquals(View.GONE, list.getVisibility());
    }
}
