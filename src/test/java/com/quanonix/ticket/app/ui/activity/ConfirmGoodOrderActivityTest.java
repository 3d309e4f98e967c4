/*
 * Drives ConfirmGoodOrderActivity with an order passed as a JSON string in EXTRA_ORDER. It checks
 * the rendered goods rows, the total in the confirm dialog, the outcome text after submission to a
 * TicketServer, and the retry dialog after the server refuses an item. The submit flow runs from
 * the click to a confirmation AlertDialog, then a ProgressDialog, then either the outcome text or
 * a retry AlertDialog. The tests follow that order by reading the latest dialog after each step.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.server.TicketServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.quanonix.ticket.Await.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Goods-order confirmation: the order's goods listed, the confirmed order submitted to the
 * stand-in, and a refused order offered again by the retry dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmGoodOrderActivityTest {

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

    @Test
    public void showsTheGoodsAndSubmitsTheConfirmedOrder() throws Exception {
        ConfirmGoodOrderActivity activity = open("{\"cinemaId\":\"c1001\",\"mobile\":\"13800000001\",\"goods\":["
                + "{\"goodsId\":\"g01\",\"name\":\"Popcorn\",\"spec\":\"Large\",\"count\":2,\"price\":2800},"
                + "{\"goodsId\":\"g02\",\"name\":\"Cola\",\"spec\":\"Medium\",\"count\":1,\"price\":1200}]}");
        // The container holds one row per goods entry in the order JSON.
        ViewGroup goods = (ViewGroup) activity.findViewById(R.id.misc_goods);
        assertEquals(2, goods.getChildCount());
        // Prices are in cents, and a row shows the unit price, not the line total: 2800 with count
        // 2 still shows as 28.00.
        assertEquals("Popcorn ×2 Large ¥28.00", texts(goods.getChildAt(0)));
        assertEquals("Cola ×1 Medium ¥12.00", texts(goods.getChildAt(1)));

        View submit = activity.findViewById(R.id.misc_submit_order);
        submit.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The total sums count times price, 2 × 2800 + 1 × 1200 = 6800 cents, shown as 68.00.
        assertEquals(activity.getString(R.string.misc_order_confirm, "68.00"), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView outcome = (TextView) activity.findViewById(R.id.misc_order_outcome);
        waitFor(() -> outcome.getText().length() > 0);
        assertEquals(activity.getString(R.string.misc_order_done, "G-c1001-0001", "68.00"), outcome.getText().toString());
        // A successful order hides the submit button.
        assertEquals(View.GONE, submit.getVisibility());
    }

    @Test
    public void refusedOrderOffersARetryThatSubmitsAgain() throws Exception {
        ConfirmGoodOrderActivity activity = open("{\"cinemaId\":\"c1001\",\"mobile\":\"13800000001\",\"goods\":["
                + "{\"goodsId\":\"g04\",\"name\":\"Green tea\",\"spec\":\"Bottle\",\"count\":1,\"price\":1500}]}");
        activity.findViewById(R.id.misc_submit_order).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The ProgressDialog stays the latest dialog until the reply arrives, so once another
        // AlertDialog replaces it, the refusal has been handled.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Goods g04 cannot be ordered here.", shadowOf(retry).getMessage().toString());

        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The latest dialog must be a new one, not the first retry dialog still on top, and it
        // repeats the refusal, which shows that the order was sent again.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != retry
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Goods g04 cannot be ordered here.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * The texts of a listitem_sub_good row, title first.
     */
    private static String texts(View row) {
        // Joins each child's text with a leading space and trims the result, so name, count, spec
        // and price read as one line; every child must be a TextView or the cast fails.
        ViewGroup group = (ViewGroup) row;
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.append(' ').append(((TextView) group.getChildAt(i)).getText());
        }
        return texts.toString().trim();
    }

    /**
     * setup() runs the screen through resume, so the goods rows are already on screen when this
     * returns.
     */
    private static ConfirmGoodOrderActivity open(String order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmGoodOrderActivity.class)
                .putExtra(ConfirmGoodOrderActivity.EXTRA_ORDER, order);
        return Robolectric.buildActivity(ConfirmGoodOrderActivity.class, intent).setup().get();
    }
}
