/*
 * Used by DialogManager.showConfirmDialog; returning false from onConfirm keeps the dialog open.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Buttons of a confirm dialog. onConfirm returns true to close the dialog.
 */
public interface DialogCallback {

    boolean onConfirm();

    void onCancel();
}
