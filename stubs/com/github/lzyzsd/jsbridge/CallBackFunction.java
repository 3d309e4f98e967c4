/*
 * Stand-in for the jsbridge library's CallBackFunction (com.github.lzyzsd.jsbridge), which is not
 * served by Maven Central. It replaces the library's answer channel: the native side calls it once
 * to answer a call the page made through the bridge.
 */
package com.github.lzyzsd.jsbridge;

/**
 * Answers one bridge call of the page.
 */
public interface CallBackFunction {

    /**
     * Sends the answer (usually JSON) back to the page.
     */
    void onCallBack(String data);
}
