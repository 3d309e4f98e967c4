/*
 * A process-wide singleton that builds AlertDialogs and ProgressDialogs for an activity. It keeps
 * two separate slots, one for a loading dialog and one for a progress dialog. Each show call first
 * dismisses whatever is in its own slot, and each dismiss call clears the slot, so callers need
 * not keep the Dialog. The activity-checked show methods return null instead of showing when the
 * activity is null or finishing.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * Shows the app's dialogs. One loading dialog at a time.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    /**
     * Null when nothing is shown, or when the last show was refused because the activity was gone.
     */
    private Dialog loadingDialog;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public Dialog showLoading(Activity activity, String message, boolean cancelable) {
        // Dismissing first keeps a single loading dialog; the new one is always created with
        // indeterminate set to false.
        dismissLoading();
        loadingDialog = showProgressDialog(activity, message, false, cancelable);
        return loadingDialog;
    }

    public void dismissLoading() {
        dismiss(loadingDialog);
        loadingDialog = null;
    }

    /**
     * A question with cancel and confirm; confirm closes the dialog when the callback returns true.
     */
    public Dialog showConfirmDialog(Activity activity, String message, final DialogCallback callback) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message)
                .setNegativeButton(android.R.string.cancel, (d, which) -> callback.onCancel())
                .setPositiveButton(android.R.string.ok, null).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (callback.onConfirm()) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * A message with a left and a right button; either button closes the dialog.
     */
    public Dialog showTwoButtonDialog(Activity activity, String message, String left, String right,
                                      final TwoButtonDialogListener listener) {
        return new AlertDialog.Builder(activity).setMessage(message)
                .setNegativeButton(left, (d, which) -> listener.onClickLeft())
                .setPositiveButton(right, (d, which) -> listener.onClickRight()).show();
    }

    /**
     * Kept apart from loadingDialog, so a loading dialog and a progress dialog can show at once;
     * WebViewActivity dismisses this one on destroy.
     */
    private Dialog progressDialog;

    /**
     * Shows the progress dialog (one at a time, apart from the loading dialog) until
     * dismissProgress.
     */
    public Dialog showProgress(Activity activity, String message, boolean indeterminate, boolean cancelable) {
        dismissProgress();
        progressDialog = showProgressDialog(activity, message, indeterminate, cancelable);
        return progressDialog;
    }

    public void dismissProgress() {
        dismiss(progressDialog);
        progressDialog = null;
    }

    /**
     * A shown progress dialog, or null when the activity is gone or finishing.
     */
    private static Dialog showProgressDialog(Activity activity, String message, boolean indeterminate,
                                             boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            // The null return ends up in the caller's slot, and dismiss skips a null dialog.
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    private static void dismiss(Dialog dialog) {
        // Only a dialog that is showing is dismissed; null and already closed dialogs are skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The share dialog: the title and image of what is shared over the list of the config's
     * targets; a choice hands the target with url, title, content and image to the listener.
     */
    public Dialog showShareDialog(Activity activity, final String url, final String title, final String content,
                                  final android.graphics.Bitmap image,
                                  com.quanonix.ticket.app.base.ShareConfig shareConfig,
                                  final ShareTargetListener listener) {
        if (activity == null || activity.isFinishing() || shareConfig == null) {
            return null;
        }
        // Labels are built in the same order as targets, so the chosen index picks the matching
        // target; getLabel gives a string resource id.
        final java.util.List<com.quanonix.ticket.app.base.ShareConfig.Target> targets = shareConfig.getTargets();
        String[] labels = new String[targets.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = activity.getString(targets.get(i).getLabel());
        }
        // A null or empty title shows the share string, but the listener still receives the title
        // as it was passed, null included.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title == null || title.isEmpty() ? activity.getString(com.quanonix.ticket.R.string.share) : title)
                .setItems(labels, (d, which) -> listener.onShare(targets.get(which), url, title, content, image))
                .setNegativeButton(android.R.string.cancel, null);
        if (image != null) {
            builder.setIcon(new android.graphics.drawable.BitmapDrawable(activity.getResources(), image));
        }
        return builder.show();
    }

    /**
     * The protocol agreement: a message whose clickable names open their pages, with agree and
     * disagree buttons. It is not cancelable; one of the buttons must be chosen.
     */
    public Dialog showAgreementDialog(Activity activity, String title, CharSequence message,
                                      DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Both buttons go to the same listener, which tells them apart by which: BUTTON_POSITIVE
        // for agree, BUTTON_NEGATIVE for disagree.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(com.quanonix.ticket.R.string.welcome_agree, listener)
                .setNegativeButton(com.quanonix.ticket.R.string.welcome_disagree, listener)
                .setCancelable(false).show();
        // The message view can only be found after show(). LinkMovementMethod makes ClickSpan and
        // other clickable spans in the message respond to taps.
        android.widget.TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        return dialog;
    }

    /**
     * A tip with a button (BUTTON_POSITIVE) and, when cancelText is given, a second button
     * (BUTTON_NEGATIVE). Leaving the dialog with Back also reports BUTTON_NEGATIVE. Not shown yet.
     */
    public Dialog createTipDialog(Activity activity, String message, String button, String cancelText,
                                  final DialogInterface.OnClickListener listener) {
        // One listener takes every outcome. Even with no cancelText, BUTTON_NEGATIVE can still
        // arrive through a cancel, so the listener must handle it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(button, listener)
                .setOnCancelListener(d -> listener.onClick(d, DialogInterface.BUTTON_NEGATIVE));
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, listener);
        }
        return builder.create();
    }
}
