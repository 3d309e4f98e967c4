/*
 * Covers CommentFilmsActivity, which lists the signed-in user's watched films that have no comment
 * yet. It also covers CopyActivity, which shows text fetched from a TicketServer, copies it, keeps
 * a switch setting and opens another page. Sign-in goes through LoginActivity's own form via
 * signIn(), and LoginManager is cleared before and after each test so a signed-in user never
 * carries over. Requests are asynchronous, so the tests poll with waitFor or idle the main looper
 * between short sleeps before checking results.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.presenter.extras.impl.FilmParamsMaker;
import com.quanonix.ticket.app.presenter.setting.SwitchSetting;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.LoginActivity;
import com.quanonix.ticket.router.PageRouter;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The films-to-comment and copy-text screens against the ticket-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmsScreensTest {

    private TicketServer server;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        // Logging out here too means no user signed in elsewhere affects what these screens load.
        LoginManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        LoginManager.getInstance().logout();
        server.stop();
    }

    /** Signs in through the sign-in screen with a mobile. */
    private static void signIn(String mobile) {
        // The form is the first child of the content view, with the mobile field first and the
        // submitting button second, so this depends on that child order.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(mobile);
        form.getChildAt(1).performClick();
    }

    @Test
    public void listsTheUsersUncommentedFilmsAndOpensOne() throws Exception {
        // u1001 (13800000001) watched f01, f02 and f03 and has commented on f03.
        signIn("13800000001");
        final CommentFilmsActivity activity = Robolectric.buildActivity(CommentFilmsActivity.class).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.films_list);
        // Three watched films minus the one already commented on leave two rows.
        waitFor(() -> list.getAdapter().getCount() == 2);

        // Once films are shown, the state view is hidden.
        assertFalse(activity.findViewById(R.id.films_state).isShown());
        // getView builds row 1 directly from the adapter, so the check does not depend on which
        // rows the layout created.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
        assertEquals("Paper Lanterns", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("2024-05-12 14:00", ((TextView) row.getChildAt(2)).getText().toString());

        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilmPageActivity.class.getName(), started.getComponent().getClassName());
        HashMap<?, ?> params = (HashMap<?, ?>) started.getSerializableExtra(PageRouter.PARAMS);
        // The router must receive exactly the map FilmParamsMaker makes for the same film.
        assertEquals(FilmParamsMaker.getInstance().make(activity.presenter.films.get(1)), params);
        assertEquals("f02", params.get(FilmParamsMaker.FILM_ID));

        // The server does not know this mobile, and its error text appears in the state view.
        signIn("13600000009");
        CommentFilmsActivity unknown = Robolectric.buildActivity(CommentFilmsActivity.class).setup().get();
        TextView state = (TextView) unknown.findViewById(R.id.films_state_text);
        waitFor(() -> state.getText().length() > 0);
        assertEquals("Unknown user 13600000009.", state.getText().toString());
    }

    @Test
    public void leavingTheScreenCancelsTheRequest() throws Exception {
        signIn("13800000001");
        // create() starts the request, and destroying the screen at once must drop its reply.
        ActivityController<CommentFilmsActivity> left = Robolectric.buildActivity(CommentFilmsActivity.class).create();
        left.destroy();
        // A second screen's answer comes after the first one's would have.
        final CommentFilmsActivity stayed = Robolectric.buildActivity(CommentFilmsActivity.class).setup().get();
        waitFor(() -> stayed.presenter.films.size() == 2);
        // The extra sleep and idle give the first screen's reply time to arrive and be run if it
        // were still pending.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        // The destroyed screen's presenter stays empty and still loading, so the reply never
        // reached it.
        assertTrue(left.get().presenter.films.isEmpty());
        assertTrue(left.get().presenter.pageState.loading);
    }

    @Test
    public void copiesTheTextKeepsTheSwitchAndOpensThePage() throws Exception {
        final CopyActivity activity = Robolectric.buildActivity(CopyActivity.class).setup().get();
        final TextView text = (TextView) activity.findViewById(R.id.films_copy_text);
        // The text arrives from the server, so it is awaited.
        waitFor(() -> text.getText().length() > 0);
        String expected = "Quanonix cinemas: pick your seat and your snacks before you arrive.";
        assertEquals(expected, text.getText().toString());

        activity.findViewById(R.id.films_copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getText().toString());
        // The copy is confirmed by the copy_to_clipboard toast.
        assertEquals(activity.getString(R.string.copy_to_clipboard), ShadowToast.getTextOfLatestToast());

        Switch selected = (Switch) activity.findViewById(R.id.films_copy_switch);
        assertFalse(selected.isChecked());
        selected.performClick();
        assertTrue(selected.isChecked());
        // The switch writes SwitchSetting, and a new CopyActivity reads it back checked; clicking
        // there turns the setting off again.
        assertTrue(SwitchSetting.isOpen());
        CopyActivity next = Robolectric.buildActivity(CopyActivity.class).setup().get();
        Switch nextSelected = (Switch) next.findViewById(R.id.films_copy_switch);
        assertTrue(nextSelected.isChecked());
        nextSelected.performClick();
        assertFalse(SwitchSetting.isOpen());

        activity.findViewById(R.id.films_open_page).performClick();
        assertEquals(DetailPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void copiesNothingWithoutText() throws Exception {
        // A server that has stopped: the request fails and no text arrives.
        TicketServer gone = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(gone.baseUrl());
        gone.stop();
        CopyActivity activity = Robolectric.buildActivity(CopyActivity.class).setup().get();
        // Nothing on screen signals the failure, so the looper is idled 30 times at 10 ms, about
        // 300 ms, to let the failed request be handled.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        activity.findViewById(R.id.films_copy_button).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // With no text, the copy button sets no clip and shows no toast.
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
