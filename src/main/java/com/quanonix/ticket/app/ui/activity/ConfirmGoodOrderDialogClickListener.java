/*
 * Right button delegates to the activity presenter's handleRightClick; left button does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.TwoButtonDialogListener;

class ConfirmGoodOrderDialogClickListener implements TwoButtonDialogListener {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderDialogClickListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickRight() {
        this.activity.presenter.handleRightClick();
    }

    @Override
    public void onClickLeft() {
    }
}
