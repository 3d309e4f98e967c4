/*
 * Stand-in for the jsbridge library's BridgeWebView (com.github.lzyzsd.jsbridge), which is not
 * served by Maven Central. It replaces the library's web view: a WebView that keeps native
 * handlers by name. The real bridge runs a script in the page that queues calls and hands them to
 * the handlers; here dispatchHandler is that hand-over, so a call reaches its handler where no
 * JavaScript engine runs (e.g. under Robolectric).
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page can call native handlers registered by name.
 */
public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        // Only the WebView constructor runs here; the library's BridgeWebView constructors also
        // turn on JavaScript and install its own WebViewClient.
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Registers the handler for the page's calls of this name, replacing an earlier one; null
     * removes it.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // The library's registerHandler ignores a null handler and keeps the earlier one.
        if (handler == null) {
            handlers.remove(handlerName);
        } else {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Delivers a call the page made: the handler registered under handlerName receives data and
     * function, as the bridge does when the page calls it.
     *
     * @return false when no handler has that name (the call is dropped)
     */
    public boolean dispatchHandler(String handlerName, String data, CallBackFunction function) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, function);
        return true;
    }
}
