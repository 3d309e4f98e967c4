/*
 * Checks DiscoveryActivity against a TicketServer. It covers the two sections built for the cinema
 * held in AppSession, where each row's click leads, that a pause and resume does not rebuild the
 * list, the empty state, and picking a cinema through CinemaListActivity when none is selected.
 * setUp clears the selected cinema, so each test sets one either through select() or by answering
 * the request for a result that the screen starts. rows() forces a tall layout so every
 * RecyclerView row exists as a child. headerTitle() reads the header through its data binding
 * after flushing pending bindings.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.AppSession;
import com.quanonix.ticket.app.presenter.params.builder.ArticleDetailParams;
import com.quanonix.ticket.app.presenter.params.builder.WebPageParams;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.web.WebUrlHelper;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding;
import com.quanonix.ticket.router.PageRouter;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The discovery screen against the ticket-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivityTest {

    private TicketServer server;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        // A cinema left selected by an earlier test would stop the screen from asking for one.
        AppSession.setSelectedCinema(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsBothSectionsOfTheSelectedCinemaOnce() throws Exception {
        select("c1001", "310100", "Quanonix Cinema People's Square");
        ActivityController<DiscoveryActivity> controller = Robolectric.buildActivity(DiscoveryActivity.class).setup();
        DiscoveryActivity activity = controller.get();
        waitFor(() -> !rows(activity).isEmpty());
        // Each section is a header row, its items and a trailing row, giving nine rows at indices
        // 0 to 8; the second header starts with a newline.
        assertEquals(List.of(
                "★ 优惠活动", "Half-price Tuesday", "Members' midnight premiere", "查看更多",
                "\n✦ 最新文章", "Our new laser hall\nHall 3 reopens with a laser projector.",
                "Behind the projection booth\nA visit to the people who run the films.",
                "Shanghai autumn releases\nWhat plays in the city this season.", "查看更多"), rows(activity));
        assertEquals("Quanonix Cinema People's Square", headerTitle(activity));

        RecyclerView list = activity.findViewById(R.id.discovery_list);
        // Index 1 is the first promotion, which opens a web page whose URL WebUrlHelper builds
        // from the item's id string and whose title is the section name.
        list.getChildAt(1).performClick();
        WebPageParams web = (WebPageParams) shadowOf(activity).getNextStartedActivity().getSerializableExtra(PageRouter.PARAMS);
        assertEquals(WebUrlHelper.buildUrl("t01,topic,ch1"), web.getUrl());
        assertEquals("优惠活动", web.getTitle());
        // Index 5 is the first article, which opens with ArticleDetailParams; index 3 is the first
        // section's trailing row, which opens AboutActivity.
        list.getChildAt(5).performClick();
        ArticleDetailParams article = (ArticleDetailParams) shadowOf(activity).getNextStartedActivity().getSerializableExtra(PageRouter.PARAMS);
        assertEquals("r01", article.getArticle().getArticleId());
        list.getChildAt(3).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Keeping this list reference and comparing it with assertSame after pause and resume
        // proves the adapter was not given a newly loaded list.
        List<Object> bound = activity.presenter.adapter.get().items;
        controller.pause().resume();
        // Gives any reload that resume might start real time to arrive and be posted before the
        // comparison.
        idleFor(500);
        assertSame(bound, activity.presenter.adapter.get().items);
    }

    @Test
    public void emptyCinemaShowsNoDiscoveries() throws Exception {
        // This cinema has no discoveries, so the state view replaces the list.
        select("c3001", "320500", "Quanonix Cinema Pingjiang");
        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.discovery_state).getVisibility() == View.VISIBLE);
        assertEquals("暂无发现内容", ((TextView) activity.findViewById(R.id.discovery_state_text)).getText().toString());
        // getCreatedFromResId tells which drawable resource the state image was loaded from.
        assertEquals(R.mipmap.empty_data, shadowOf(((ImageView) activity.findViewById(R.id.discovery_state_image))
                .getDrawable()).getCreatedFromResId());
        assertTrue(activity.presenter.adapter.get().items.isEmpty());
    }

    @Test
    public void pickedCinemaIsNamedAndLoaded() throws Exception {
        AppSession.setCityCode("310100");
        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        // With no cinema selected, setup alone makes the screen ask for one with request code 70.
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(70, started.requestCode);
        // The captured intent builds the real CinemaListActivity, so its actual result can be
        // handed back.
        CinemaListActivity list = Robolectric.buildActivity(CinemaListActivity.class, started.intent).setup().get();
        // The list screen's first content child is its ListView, which fills from the server, so
        // its count is awaited.
        ListView cinemas = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> cinemas.getCount() == 2);
        cinemas.performItemClick(null, 1, 1);
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("c1002", ((CinemaVo) result.getSerializableExtra(CinemaListActivity.CINEMA)).getCinemaId());

        // Robolectric does not pass results between activities by itself, so receiveResult
        // delivers the picked cinema as onActivityResult would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        waitFor(() -> !rows(activity).isEmpty());
        // For the cinema at index 1 each section has one item, and the expected list has no
        // trailing row in either section.
        assertEquals(List.of("★ 优惠活动", "Free popcorn refill", "\n✦ 最新文章",
                "Shanghai autumn releases\nWhat plays in the city this season."), rows(activity));
        assertEquals("Quanonix Cinema Xujiahui", headerTitle(activity));
    }

    @Test
    public void noPickAsksForACinemaUntilOneIsPicked() throws Exception {
        AppSession.setCityCode("310100");
        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        var started = shadowOf(activity).getNextStartedActivityForResult();
        CinemaListActivity list = Robolectric.buildActivity(CinemaListActivity.class, started.intent).setup().get();
        // Finishing without setting a result hands back the default canceled code and no intent,
        // which the screen treats as no pick.
        list.finish();
        shadowOf(activity).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        TextView error = activity.findViewById(R.id.discovery_error);
        assertEquals("请选择影院", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());

        IncludeHeaderSelectCinemaBinding header = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(R.id.discovery_header)).getChildAt(0));
        // Bindings normally apply on a later frame; executing them now makes sure the header's
        // click listener and title are set.
        header.executePendingBindings();
        // Clicking the header starts the request for a cinema again.
        header.root.performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        list = Robolectric.buildActivity(CinemaListActivity.class, started.intent).setup().get();
        ListView cinemas = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> cinemas.getCount() == 2);
        cinemas.performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        waitFor(() -> !rows(activity).isEmpty());
        // A successful pick hides the prompt.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("Quanonix Cinema People's Square", headerTitle(activity));
    }

    /**
     * The link id is the cinema id with its first character replaced by "L", so c1001 becomes
     * L1001, and the city code is set to match the cinema.
     */
    private static void select(String id, String cityId, String name) {
        CinemaMo mo = new CinemaMo();
        mo.cinemaId = id;
        mo.cinemaLinkId = "L" + id.substring(1);
        mo.cityId = cityId;
        mo.name = name;
        AppSession.setSelectedCinema(new CinemaVo(mo));
        AppSession.setCityCode(cityId);
    }

    /** The texts of the list rows, laid out tall enough for all of them. */
    private static List<String> rows(DiscoveryActivity activity) {
        // A RecyclerView only creates children for rows that fit, so measuring and laying it out
        // at exactly 480 by 8000 makes room for every row; each row must be a TextView.
        RecyclerView list = activity.findViewById(R.id.discovery_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static String headerTitle(DiscoveryActivity activity) {
        IncludeHeaderSelectCinemaBinding header = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(R.id.discovery_header)).getChildAt(0));
        // Flushing pending bindings makes the title text current before it is read.
        header.executePendingBindings();
        return header.titleView.getText().toString();
    }

    private static void idleFor(long millis) throws InterruptedException {
        // Runs the main looper about every 20 ms until the wall-clock time is up, so work posted
        // from background replies while waiting is also run.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
