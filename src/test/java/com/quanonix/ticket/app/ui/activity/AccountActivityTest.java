/*
 * Drives AccountActivity through one successful level fetch, a failed fetch against a stopped
 * TicketServer, and a retry after a new server is started, checking both the screen and
 * AccountLevelStore after each phase. The signed-in user, the base URL and the stored level are
 * static state that outlives any one activity. Each phase therefore resets the level to NONE
 * before opening a screen, and tearDown logs out so later tests start signed out.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AccountLevelStore;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The account level of the signed-in user: fetched on opening and stored; a failure without a
 * message shows messages 134, and retrying fetches again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @After
    public void tearDown() {
        // Login state lives in the LoginManager singleton and stays set for later tests unless it
        // is cleared here.
        LoginManager.getInstance().logout();
    }

    @Test
    public void levelIsStoredThenAFailureWithoutMessageOffersRetry() throws Exception {
        TicketServer server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        LoginMo user = new LoginMo();
        user.userId = "u1001";
        LoginManager.getInstance().login(user);
        // Clearing the store first means a level of 3 afterwards can only have come from this
        // screen's fetch.
        AccountLevelStore.setLevel(AccountLevelStore.NONE);

        // Created only, so the reply is not yet handled.
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).create().get();
        TextView loadingText = (TextView) activity.findViewById(R.id.misc_loading_text);
        assertEquals(activity.getString(R.string.misc_level_loading), loadingText.getText().toString());
        assertEquals(View.VISIBLE, loadingText.getVisibility());
        // Polls until the presenter's loading flag drops, which marks the reply as handled, before
        // reading the store or the level text.
        waitFor(() -> !activity.presenter.loading.get());
        assertEquals(3, AccountLevelStore.getLevel());
        assertEquals(activity.getString(R.string.misc_level, 3),
                ((TextView) activity.findViewById(R.id.misc_level)).getText().toString());
        server.stop();

        // The stopped server gives a network failure, which carries no message.
        AccountLevelStore.setLevel(AccountLevelStore.NONE);
        // setup() runs the whole lifecycle, so the fetch starts at once against the server that
        // was just stopped.
        AccountActivity failed = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TextView error = (TextView) failed.findViewById(R.id.misc_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(failed.getString(R.string.misc_level_fail), error.getText().toString());
        // A failed fetch leaves the store at NONE and does not write any level.
        assertEquals(AccountLevelStore.NONE, AccountLevelStore.getLevel());

        // A new server has its own base URL, and that URL must be set before the retry click, or
        // the retry would go to the stopped server.
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        failed.findViewById(R.id.misc_retry).performClick();
        // Waiting for the loading flag as well as the hidden error view ensures the reply has been
        // stored before the level is read.
        waitFor(() -> error.getVisibility() == View.GONE && !failed.presenter.loading.get());
        assertEquals(3, AccountLevelStore.getLevel());
        server.stop();
    }
}
