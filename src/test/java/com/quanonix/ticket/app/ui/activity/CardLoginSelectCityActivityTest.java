package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Card-login city selection: the stand-in's cities listed with the located city first, a tapped
 * city returned to the opener, and a located city without card support refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CardLoginSelectCityActivityTest {

    private TicketServer server;
    private CardLoginSelectCityActivity activity;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        // Created only, so the reply is not yet handled.
        activity = Robolectric.buildActivity(CardLoginSelectCityActivity.class).create().get();
        list = (ListView) activity.findViewById(R.id.misc_city_list);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        waitFor(() -> list.getAdapter() != null);
        assertFalse(loading.isShowing());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsCitiesLocatedFirstAndReturnsTheTappedOne() {
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Shanghai", list.getAdapter().getItem(0));
        assertEquals("Beijing", list.getAdapter().getItem(1));

        list.performItemClick(null, 1, 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("110100", result.getStringExtra(CardLoginSelectCityActivity.EXTRA_CITY_ID));
        assertEquals("Beijing", result.getStringExtra(CardLoginSelectCityActivity.EXTRA_CITY_NAME));
    }

    @Test
    public void locatedCityWithoutCardSupportIsNotSelected() {
        // The stand-in always locates Shanghai, so its list is handed over with Suzhou (no card
        // support there) moved to row 0.
        CitiesMo cities = new CitiesMo();
        cities.cities = new ArrayList<>();
        for (String[] row : new String[][] {{"320500", "Suzhou"}, {"310100", "Shanghai"}}) {
            CityMo city = new CityMo();
            city.cityId = row[0];
            city.cityName = row[1];
            city.cardSupported = !"320500".equals(row[0]);
            cities.cities.add(city);
        }
        new CardLoginCityCallback(activity).onSuccess(cities);

        list.performItemClick(null, 0, 0);
        assertEquals(activity.getString(R.string.not_support_city), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
