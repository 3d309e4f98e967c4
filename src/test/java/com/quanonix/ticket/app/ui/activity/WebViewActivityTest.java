/*
 * Opens WebViewActivity with WebPageParams for a fixed URL and title, then checks the header and
 * page-load progress, sharing driven by shareInformation bridge calls, the getLoginInfo and login
 * handlers with their activity results, and back navigation through web history. setUp signs out
 * first so every test starts signed out, and it starts a TicketServer that serves the share image.
 * bridge dispatches one handler call and idles the main looper so that posted work runs before the
 * checks. chooseWeibo picks the first item of the latest share dialog and returns
 * b_2.getLastShared().
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.params.builder.WebPageParams;
import com.quanonix.ticket.common.login.LoginActivity;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding;
import com.quanonix.ticket.router.PageRouter;
import com.quanonix.ticket.server.TicketServer;
import com.sina.weibo.sdk.share.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page screen: share information and sharing, login through the bridge, back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * ShadowWebView only records loads, so this address is only compared as the loaded and shared
     * URL.
     */
    private static final String URL = "http://127.0.0.1/page.html";

    private TicketServer server;
    private WebViewActivity activity;
    private BridgeWebView webView;
    private IncludeHeaderCommonMvvmBinding header;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        // Starting signed out means getLoginInfo first has to open the login screen.
        LoginManager.getInstance().logout();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(PageRouter.PARAMS, WebPageParams.create().setUrl(URL).setTitle("Guide"));
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = (BridgeWebView) activity.findViewById(R.id.web_view);
        // The header is an included data-binding layout, so its binding is read back from the
        // view.
        header = DataBindingUtil.getBinding(activity.findViewById(R.id.web_header));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sharesThePageInformation() throws Exception {
        ShadowWebView web = shadowOf(webView);
        assertEquals(URL, web.getLastLoadedUrl());
        assertEquals("Guide", header.title.getText().toString());
        assertEquals(activity.getString(R.string.iconf_xiangzuojiantou), header.leftIcon.getText().toString());
        assertEquals(View.GONE, header.rightIcon.getVisibility());
        // ShadowWebView loads no pages, so the test calls the WebViewClient callbacks itself:
        // start shows the progress dialog and finish dismisses it.
        web.getWebViewClient().onPageStarted(webView, URL, null);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        web.getWebViewClient().onPageFinished(webView, URL);
        assertFalse(progress.isShowing());

        // With an image url: progress, then the dialog with the fetched image.
        bridge("shareInformation", "{\"url\":\"" + URL + "\",\"title\":\"Offer\",\"imageUrl\":\""
                + server.baseUrl() + "images/poster.png\"}", null);
        // Share data with a url makes the right header icon visible.
        assertEquals(View.VISIBLE, header.rightIcon.getVisibility());
        header.rightIcon.performClick();
        progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // The image is fetched from the server in the background, so the test waits until the
        // latest alert is no longer the progress dialog, meaning the share dialog is showing.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertFalse(progress.isShowing());
        b_2.Shared shared = chooseWeibo("Offer");
        assertEquals(URL, shared.url);
        // The shared image was not created from the app icon resource, so it is the fetched
        // poster.
        assertNotEquals(R.mipmap.app_icon, shadowOf(shared.image).getCreatedFromResId());

        // Without an image url: the dialog at once, with the app icon.
        bridge("shareInformation", "{\"url\":\"" + URL + "\",\"title\":\"Plain\"}", null);
        header.rightIcon.performClick();
        // Without imageUrl nothing is fetched, so the dialog is already open right after the click
        // and uses the app icon.
        assertEquals(R.mipmap.app_icon, shadowOf(chooseWeibo("Plain").image).getCreatedFromResId());

        // Without a url nothing opens.
        bridge("shareInformation", "{\"title\":\"No url\"}", null);
        // The latest dialog is kept so the test can show that the click opened no new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        header.rightIcon.performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void answersLoginThroughTheBridge() {
        List<String> answers = new ArrayList<>();
        // The answers list collects whatever the handler sends back to the page.
        bridge("getLoginInfo", null, answers::add);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2001, login.requestCode);
        // Nothing is answered until the login result comes back.
        assertTrue(answers.isEmpty());

        Activity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        // The form's first child is the number field and its second is the submit view; submitting
        // signs the user in, as the later immediate answer shows.
        ViewGroup form = (ViewGroup) ((ViewGroup) loginActivity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("13800000001");
        form.getChildAt(1).performClick();
        // This runs what the submit posted to the main looper.
        ShadowLooper.idleMainLooper();

        // The result answers the waiting page once.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        // Delivering result 2001 makes the activity answer the waiting page exactly once, with
        // login info that contains the mobile number.
        shadowOf(activity).callOnActivityResult(2001, Activity.RESULT_OK, null);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("\"mobile\":\"13800000001\""));

        // Signed in: answered at once.
        bridge("getLoginInfo", null, answers::add);
        // Already signed in, the handler answers at once and starts no login screen.
        assertEquals(2, answers.size());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Request 102: reload when signed in, close when not.
        bridge("login", null, null);
        // peek leaves the intent in the queue; only its request code is checked.
        assertEquals(102, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        shadowOf(activity).callOnActivityResult(102, Activity.RESULT_OK, null);
        // While signed in, result 102 reloads the page once and keeps the activity open.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertFalse(activity.isFinishing());
        LoginManager.getInstance().logout();
        // After signing out, result 102 finishes the activity.
        shadowOf(activity).callOnActivityResult(102, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWalksTheHistoryThenCloses() {
        // Two history entries give the web view one step to go back.
        shadowOf(webView).pushEntryToHistory(URL);
        shadowOf(webView).pushEntryToHistory(URL + "#next");
        // With history available, back goes back in the web view instead of closing the screen.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        header.leftIcon.performClick();
        // The left icon finishes the activity without calling goBack again.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    private void bridge(String name, String data, CallBackFunction function) {
        // The assert requires dispatchHandler to return true for every handler name the tests use.
        assertTrue(webView.dispatchHandler(name, data, function));
        // Handlers may post their work, and idling runs it before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    private b_2.Shared chooseWeibo(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title check ties the dialog to the share information that was just sent.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        shadowOf(dialog).clickOnItem(0);
        return b_2.getLastShared();
    }
}
