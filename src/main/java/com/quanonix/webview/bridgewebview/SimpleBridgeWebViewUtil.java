/*
 * Holds one bridge web view and configures its settings once in the constructor; later calls load
 * urls into it or replace its client.
 */
package com.quanonix.webview.bridgewebview;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Wraps a bridge web view for an H5 page: sets it up for scripts and storage, loads urls and
 * takes the page's web view client.
 */
public class SimpleBridgeWebViewUtil {

    private final BridgeWebView mWebView;

    public SimpleBridgeWebViewUtil(BridgeWebView webView) {
        this.mWebView = webView;
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are turned on before any page loads, so the first page already
        // has them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays the page out at its own viewport width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public BridgeWebView getmWebView() {
        return mWebView;
    }

    /**
     * Loads the url; an empty one is ignored.
     */
    public void loadUrl(String url) {
        // Null and empty urls return without touching the web view.
        if (url != null && url.length() > 0) {
            mWebView.loadUrl(url);
        }
    }

    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client);
    }
}
