/*
 * Takes a goods order from confirmation to result. getConfirmMessage sums the goods for the dialog
 * text, and handleConfirm submits the order with GoodsOrderCallback. That callback fills outcome
 * on success or calls showFailure on error. The failure dialog leads back to handleRightClick and
 * another submit. Requests carry this object's hash code, which onDestroy uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.TwoButtonDialogListener;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GoodsOrderRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;

import java.util.Locale;

/**
 * Submits a goods order once the user confirms it. A refused or failed submission offers a retry
 * in a two-button dialog, whose right button comes back as handleRightClick.
 */
public class ConfirmGoodOrderPresenter extends BaseViewModel {

    public final GoodsOrderRequest order;
    /**
     * What the submission gave (the order number and total), or null before it succeeds.
     */
    public final ObservableField<String> outcome = new ObservableField<>();

    final TwoButtonDialogListener retryListener;
    private final OrderService service;

    public ConfirmGoodOrderPresenter(Activity activity, GoodsOrderRequest order,
                                     TwoButtonDialogListener retryListener) {
        super(activity);
        this.order = order;
        this.retryListener = retryListener;
        service = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
    }

    /**
     * The question of the confirm dialog: the order's total.
     */
    public String getConfirmMessage() {
        // Prices are in fen. Example: one good at 1250 with count 2 plus one at 300 with count 1
        // gives 2800, shown as 28.00.
        long total = 0;
        // A null goods list counts as a total of 0, shown as 0.00.
        if (order.goods != null) {
            for (GoodsMo goods : order.goods) {
                total += goods.price * goods.count;
            }
        }
        return activity.getString(R.string.misc_order_confirm, formatPrice(total));
    }

    /**
     * The confirm dialog's confirm: submits the order.
     */
    public void handleConfirm() {
        // Without the service, confirming does nothing, not even the loading dialog.
        if (service != null) {
            service.submitGoodsOrder(hashCode(), order, new GoodsOrderCallback(this));
        }
    }

    /**
     * The retry dialog's right button: submits the order again.
     */
    public void handleRightClick() {
        // Resubmits the same order object, so a retry sends exactly what was confirmed.
        handleConfirm();
    }

    void showFailure(String message) {
        // Cancel goes on the left and retry on the right; retryListener decides what each button
        // does.
        DialogManager.getInstance().showTwoButtonDialog(activity, message,
                activity.getString(android.R.string.cancel), activity.getString(R.string.misc_retry),
                retryListener);
    }

    public static String formatPrice(long fen) {
        // Splits fen into a whole part and a two-digit part: 1205 becomes "12.05" and 7 becomes
        // "0.07". Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%d.%02d", fen / 100, fen % 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (service != null) {
            service.cancel(hashCode());
        }
    }
}
