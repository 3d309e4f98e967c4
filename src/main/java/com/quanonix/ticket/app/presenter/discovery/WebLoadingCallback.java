package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;

/**
 * Shows the progress while the page loads and hides it when the page has loaded.
 */
public class WebLoadingCallback implements CustomBridgeWebViewClient.OnLoadingCallBack {

    private final WebViewPresenter presenter;

    public WebLoadingCallback(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadStart() {
        DialogManager.getInstance().showProgress(presenter.activity, "", true, true);
    }

    @Override
    public void onLoadFinish() {
        DialogManager.getInstance().dismissProgress();
    }
}
