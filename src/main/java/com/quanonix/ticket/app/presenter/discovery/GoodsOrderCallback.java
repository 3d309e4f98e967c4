/*
 * Ties an order submission to the loading dialog. onStart shows the dialog on the presenter's
 * activity, and both onSuccess and onError dismiss it before acting, so the dialog is gone by the
 * time a result or retry prompt appears.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GoodsOrderMo;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;
import com.quanonix.ticket.common.util.StringUtil;

/**
 * Shows the loading dialog while a goods order is submitted, then the outcome: the order number
 * and total, or the failure with a retry offer.
 */
class GoodsOrderCallback extends SimpleRequestListener<GoodsOrderMo> {

    final ConfirmGoodOrderPresenter presenter;

    GoodsOrderCallback(ConfirmGoodOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(presenter.activity, null, false);
    }

    @Override
    public void onSuccess(GoodsOrderMo data) {
        DialogManager.getInstance().dismissLoading();
        // totalPrice goes through formatPrice, so 2800 is shown as 28.00 next to the order id.
        presenter.outcome.set(presenter.activity.getString(R.string.misc_order_done, data.orderId,
                ConfirmGoodOrderPresenter.formatPrice(data.totalPrice)));
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        DialogManager.getInstance().dismissLoading();
        // An empty server message falls back to the commit-failure text; in either case the
        // two-button retry dialog follows.
        presenter.showFailure(StringUtil.isEmpty(msg) ? presenter.activity.getString(R.string.commit_fail) : msg);
    }
}
