/*
 * Parses the order from the EXTRA_ORDER JSON and adds one data-bound row per goods entry.
 * Submission is gated behind a confirm dialog whose listeners are given this activity. The
 * presenter's outcome field is watched: its first change writes the text and hides the submit
 * button for good.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.discovery.ConfirmGoodOrderPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GoodsOrderRequest;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.ListItemSubGoodBinding;

/**
 * Shows the goods of the order it was started with (a GoodsOrderRequest as JSON under EXTRA_ORDER;
 * an empty order without it) and submits the order once the user confirms it; the outcome
 * replaces the submit button.
 */
public class ConfirmGoodOrderActivity extends TicketBaseActivity {

    public static final String EXTRA_ORDER = "order";

    ConfirmGoodOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_activity_confirm_good_order);
        GoodsOrderRequest order = JsonUtil.fromJson(getIntent().getStringExtra(EXTRA_ORDER), GoodsOrderRequest.class);
        // When fromJson returns null, an empty order is used instead, so the code below always has
        // an order.
        if (order == null) {
            order = new GoodsOrderRequest();
        }
        presenter = new ConfirmGoodOrderPresenter(this, order, new ConfirmGoodOrderDialogClickListener(this));
        LinearLayout goodsLayout = (LinearLayout) findViewById(R.id.misc_goods);
        if (order.goods != null) {
            for (GoodsMo goods : order.goods) {
                // Passing attachToRoot as true adds each row to goodsLayout right away.
                // executePendingBindings below applies the title and subtitle immediately instead
                // of on the next frame.
                ListItemSubGoodBinding row = ListItemSubGoodBinding.inflate(getLayoutInflater(), goodsLayout, true);
                // The title uses name and count. The subtitle uses spec and the price formatted by
                // ConfirmGoodOrderPresenter.formatPrice.
                row.setTitle(getString(R.string.misc_goods_title, goods.name, goods.count));
                row.setSubtitle(getString(R.string.misc_goods_subtitle, goods.spec,
                        ConfirmGoodOrderPresenter.formatPrice(goods.price)));
                row.executePendingBindings();
            }
        }
        final View submitButton = findViewById(R.id.misc_submit_order);
        // Each tap opens a new confirm dialog with the presenter's current message. Nothing is
        // submitted from this click itself.
        submitButton.setOnClickListener(v -> DialogManager.getInstance().showConfirmDialog(this,
                presenter.getConfirmMessage(), new ConfirmGoodOrderDialogListener(this)));
        final TextView outcomeText = (TextView) findViewById(R.id.misc_order_outcome);
        presenter.outcome.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                outcomeText.setText(presenter.outcome.get());
                // The button is hidden on any outcome, so the order cannot be submitted again from
                // this screen.
                submitButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
