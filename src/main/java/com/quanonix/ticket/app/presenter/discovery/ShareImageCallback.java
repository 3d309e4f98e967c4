/*
 * Ends the wait started for the share image. The progress is dismissed on every result, and the
 * share dialog opens whether or not a bitmap arrived.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.util.ImageUtil;

/**
 * The share image has been fetched: hides the progress and opens the share dialog with the image
 * (with the icon kept before when the fetch failed).
 */
public class ShareImageCallback implements ImageUtil.BitmapCallback {

    private final WebViewPresenter presenter;

    public ShareImageCallback(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        DialogManager.getInstance().dismissProgress();
        // A null bitmap leaves shareIcon as it was, so the dialog still gets the earlier image.
        if (bitmap != null) {
            presenter.shareIcon = bitmap;
        }
        presenter.showShareDialog();
    }
}
