/*
 * Reports page-load progress of a bridge web view to one optional listener. onPageStarted signals
 * the start, and onPageFinished or a main-frame error signals the end. Each override calls the
 * framework first and then the callback, if one is set.
 */
package com.quanonix.webview.bridgewebview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The bridge web view's client: pages and their links load inside the web view, and the loading
 * callback is told when a page starts and stops loading.
 */
public class CustomBridgeWebViewClient extends WebViewClient {

    /**
     * Told when the page starts loading and when it has finished (or failed).
     */
    public interface OnLoadingCallBack {
        void onLoadStart();

        void onLoadFinish();
    }

    /**
     * Null until setOnLoadingCallBack is called; every call site checks for null, so a listener is
     * optional.
     */
    private OnLoadingCallBack onLoadingCallBack;

    /**
     * @param webView the bridge web view this client is set on
     */
    public CustomBridgeWebViewClient(BridgeWebView webView) {
    }

    public void setOnLoadingCallBack(OnLoadingCallBack onLoadingCallBack) {
        this.onLoadingCallBack = onLoadingCallBack;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (onLoadingCallBack != null) {
            onLoadingCallBack.onLoadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (onLoadingCallBack != null) {
            onLoadingCallBack.onLoadFinish();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a main-frame error ends the load; a failed image or script inside the page leaves
        // the loading state alone.
        if (request.isForMainFrame() && onLoadingCallBack != null) {
            onLoadingCallBack.onLoadFinish();
        }
    }
}
