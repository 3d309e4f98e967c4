package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * Shows the app's dialogs. One loading dialog at a time.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private Dialog loadingDialog;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public Dialog showLoading(Activity activity, String message, Boolean cancelable) {
        dismissLoading();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(Boolean.TRUE.equals(cancelable));
        dialog.show();
        loadingDialog = dialog;
        return dialog;
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
