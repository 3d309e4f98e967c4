/*
 * Stand-in for the jsbridge library's BridgeHandler (com.github.lzyzsd.jsbridge), which is not
 * served by Maven Central. It replaces the library's native handler type: a handler registered by
 * name on a BridgeWebView receives the page's calls of that name.
 */
package com.github.lzyzsd.jsbridge;

/**
 * Handles the page's bridge calls of one name.
 */
public interface BridgeHandler {

    /**
     * @param data     what the page sent (usually JSON), may be null
     * @param function answers the page; may be called later, e.g. after another screen returns
     */
    void handler(String data, CallBackFunction function);
}
