/*
 * Submits FeedbackActivity forms to a TicketServer and checks the request bodies the server
 * records and the page opened on success. It also checks the dialogs shown when the server refuses
 * or cannot be reached, and the length rules on the problem text. submit() builds a fresh screen,
 * optionally picks a type, fills both fields and taps submit. message() reads whichever
 * AlertDialog was shown last, so each check must follow the submit it belongs to.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback form against the ticket-server stand-in: what it sends, its result, and the rules
 * on the problem text.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private TicketServer server;

    @Before
    public void setUp() throws Exception {
        server = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A typeId of 0 leaves the default type; any other id is clicked, as R.id.films_type_other is.
     */
    private static FeedbackActivity submit(int typeId, String problem, String contact) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        if (typeId != 0) {
            activity.findViewById(typeId).performClick();
        }
        ((EditText) activity.findViewById(R.id.films_feedback_problem)).setText(problem);
        ((EditText) activity.findViewById(R.id.films_feedback_contact)).setText(contact);
        activity.findViewById(R.id.films_feedback_submit).performClick();
        return activity;
    }

    private static String message() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    private static String repeat(int n) {
        // Replaces the zero chars of a new array, so repeat(4) gives "xxxx".
        return new String(new char[n]).replace('\0', 'x');
    }

    @Test
    public void sendsTheFeedbackAndOpensTheDonePage() throws Exception {
        final FeedbackActivity first = submit(0, "  The seat map froze.  ", "");
        // A ProgressDialog shows at once, meaning the form passed its checks and the request is in
        // flight.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Success finishes the screen and starts FeedbackDoneActivity.
        waitFor(() -> first.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(FeedbackDoneActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        final FeedbackActivity second = submit(R.id.films_type_other, "Please add more snacks.", "13800000001");
        waitFor(() -> second.isFinishing());

        // The server keeps bodies in arrival order, and the first submit waited for its reply
        // before the second began, so index 0 is the first form.
        JsonObject sent = server.feedbacks().get(0);
        assertEquals("FEEDBACK", sent.get("targetId").getAsString());
        assertEquals("FEEDBACK", sent.get("targetType").getAsString());
        // Without a type pick the commentType is SUGGESTED_USE, and the other type sends OTHER.
        assertEquals("SUGGESTED_USE", sent.get("commentType").getAsString());
        // The content is sent trimmed, and an empty contact leaves the contacts key out entirely.
        assertEquals("The seat map froze.", sent.get("content").getAsString());
        assertFalse(sent.has("contacts"));
        sent = server.feedbacks().get(1);
        assertEquals("OTHER", sent.get("commentType").getAsString());
        assertEquals("13800000001", sent.get("contacts").getAsString());
    }

    @Test
    public void showsTheRefusalOrCommitFail() throws Exception {
        // The server refuses this contact, and its own message is shown in an AlertDialog while
        // the screen stays open.
        final FeedbackActivity refused = submit(0, "The seat map froze.", "nobody");
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("Please leave an 11-digit mobile number or an e-mail address.", message());
        assertFalse(refused.isFinishing());

        // A started then stopped server leaves a base URL with nothing listening, so the request
        // fails without a server message and the generic commit_fail text shows instead.
        TicketServer gone = TicketServer.start(0);
        AppConfig.INSTANCE.setBaseUrl(gone.baseUrl());
        gone.stop();
        final FeedbackActivity failed = submit(0, "The seat map froze.", "");
        final Dialog loading2 = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading2.isShowing());
        assertEquals(failed.getString(R.string.commit_fail), message());
        assertFalse(failed.isFinishing());
        // The test's own server got nothing: the refused body was not stored, and the failed one
        // went to the stopped server.
        assertTrue(server.feedbacks().isEmpty());
    }

    @Test
    public void checksTheProblemTextBeforeSending() throws Exception {
        // An empty problem is caught before sending, with its own message.
        FeedbackActivity activity = submit(0, "", "");
        assertEquals(activity.getString(R.string.problem_not_empty), message());

        // Lengths count after trimming: 4 and 801 are refused, 5 and 800 are sent.
        String tip = activity.getString(R.string.problem_input_tip);
        // Each refused length shows the same tip instead of a progress dialog.
        submit(0, "   " + repeat(4) + "   ", "");
        assertEquals(tip, message());
        submit(0, "   " + repeat(801) + "   ", "");
        assertEquals(tip, message());
        // Accepted lengths bring up the ProgressDialog instead of a message.
        submit(0, "   " + repeat(5) + "   ", "");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        submit(0, "   " + repeat(800) + "   ", "");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        final Dialog loading = ShadowDialog.getLatestDialog();
        // Both accepted forms are in flight together and only the last dialog is held, so the wait
        // also counts the stored bodies to cover the first form.
        waitFor(() -> server.feedbacks().size() == 2 && !loading.isShowing());
        // A TreeSet sorts the lengths because the two bodies may arrive in either order; the
        // stored lengths also confirm the padding was trimmed.
        java.util.Set<Integer> lengths = new java.util.TreeSet<>();
        for (JsonObject sent : server.feedbacks()) {
            lengths.add(sent.get("content").getAsString().length());
        }
        assertEquals("[5, 800]", lengths.toString());
    }
}
