/*
 * Receives the left and right clicks of a two-button dialog and keeps the VerifyCodePresenter it
 * was created for.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.app.ui.widget.dialog.TwoButtonDialogListener;

class ConfirmDialogListener implements TwoButtonDialogListener {

    final VerifyCodePresenter presenter;

    ConfirmDialogListener(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickLeft() {
    }

    @Override
    public void onClickRight() {

    }
}
