/*
 * Called by DialogManager.showShareDialog. The title comes as it was given, even when null and the
 * dialog showed a default title.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.base.ShareConfig;

/**
 * Receives the share target chosen in the share dialog, with what is to be shared.
 */
public interface ShareTargetListener {

    void onShare(ShareConfig.Target target, String url, String title, String content, Bitmap image);
}
