/*
 * Acts on the share dialog's choice only for the Weibo target and only when the presenter has an
 * activity; other targets are ignored here. The share object is made once through setWeiboShare
 * and reused afterwards. The url, title, content and image are passed to shareWebPage unchanged.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.graphics.Bitmap;

import com.quanonix.ticket.app.base.ShareConfig;
import com.quanonix.ticket.app.ui.widget.dialog.ShareTargetListener;
import com.sina.weibo.sdk.share.b_2;

/**
 * The target chosen in the share dialog: Weibo hands the page to the Weibo share (made on first
 * use).
 */
public class ShareDialogListener implements ShareTargetListener {

    private final WebViewPresenter presenter;

    public ShareDialogListener(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShare(ShareConfig.Target target, String url, String title, String content, Bitmap image) {
        if (target != ShareConfig.Target.WEIBO || presenter.activity == null) {
            return;
        }
        if (presenter.weiboShare == null) {
            presenter.setWeiboShare(new b_2(presenter.activity));
        }
        presenter.weiboShare.shareWebPage(url, title, content, image);
    }
}
