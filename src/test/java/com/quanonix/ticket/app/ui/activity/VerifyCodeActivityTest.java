/*
 * Drives VerifyCodeActivity against a TicketServer started for each test, checking the send
 * button's progress dialog, its resend countdown text and the alert shown when the server refuses
 * a number. setUp points AppConfig at the server before the activity is built, so the activity's
 * requests go to it, and tearDown stops it. Both tests go through ask, which fills the phone field
 * and clicks send. The countdown test moves the main looper's clock forward instead of waiting in
 * real time.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.EditText;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Asking for a verification code: the stand-in's resend timeout drives the countdown on the send
 * button; a malformed number shows the stand-in's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeActivityTest {

    private TicketServer server;
    private VerifyCodeActivity activity;
    private Button send;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl reports the address it chose.
        server = TicketServer.start(0);
        // This is set before the activity is built so that the send request goes to this server.
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
        activity = Robolectric.buildActivity(VerifyCodeActivity.class).setup().get();
        send = (Button) activity.findViewById(R.id.misc_send_code);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void codeSentStartsCountdownUntilAnotherMayBeAsked() throws Exception {
        ask("13800000001");
        // The click only starts the request, so the latest dialog is the progress dialog shown
        // while the request runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // A second ask while the first runs sends nothing (a request would show a new dialog).
        send.performClick();
        assertSame(loading, ShadowDialog.getLatestDialog());
        // The answer arrives off the test thread, so the test waits for the progress dialog to
        // close; the button then shows the full 60-second count.
        waitFor(() -> !loading.isShowing());
        assertEquals(activity.getString(R.string.misc_code_resend_in, 60), send.getText().toString());

        // Idling 2 seconds of main-looper time runs the countdown's ticks, taking the count from
        // 60 to 58.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.misc_code_resend_in, 58), send.getText().toString());
        // Asking again during the countdown only says how long to wait.
        send.performClick();
        // No time passed since the last check, so the wait message gives the same 58 seconds as
        // the button.
        assertEquals(activity.getString(R.string.misc_code_wait, 58),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The remaining 58 seconds bring the count to zero, and the button goes back to its plain
        // send text.
        ShadowLooper.idleMainLooper(58, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.misc_send_code), send.getText().toString());
    }

    @Test
    public void refusedNumberShowsTheServerMessage() throws Exception {
        // This is five digits, which the server refuses.
        ask("12345");
        // ProgressDialog is itself an AlertDialog, so the test waits until the latest alert is
        // something other than the progress dialog, which is the refusal.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter an 11-digit mobile number starting with 1.",
                shadowOf(message).getMessage().toString());
        // A refusal starts no countdown, so the button keeps its send text.
        assertEquals(activity.getString(R.string.misc_send_code), send.getText().toString());
    }

    /**
     * The click is what starts the request, so the field must be filled first.
     */
    private void ask(String mobile) {
        ((EditText) activity.findViewById(R.id.misc_phone)).setText(mobile);
        send.performClick();
    }
}
