/*
 * On confirm, forwards to the activity presenter's handleConfirm and always returns true; cancel
 * has no effect.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogCallback;

class ConfirmGoodOrderDialogListener implements DialogCallback {
    final ConfirmGoodOrderActivity activity;

    ConfirmGoodOrderDialogListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirm() {
        this.activity.presenter.handleConfirm();
        return true;
    }

    @Override
    public void onCancel() {
    }
}
