/*
 * DialogManager.showTwoButtonDialog calls onClickLeft for the negative button and onClickRight for
 * the positive one.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Buttons of a two-button dialog; either closes the dialog.
 */
public interface TwoButtonDialogListener {

    void onClickLeft();

    void onClickRight();
}
