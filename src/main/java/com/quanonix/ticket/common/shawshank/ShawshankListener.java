/*
 * The second listener form: BaseServiceImpl adapts it to a RequestListener and forwards onStart,
 * onSuccess and onError to it.
 */
package com.quanonix.ticket.common.shawshank;

/**
 * Hears one service request: onStart when it is sent, then onSuccess or onError on the main
 * thread.
 */
public interface ShawshankListener<T> {

    void onStart();

    void onComplete(boolean result, T data);

    void onSuccess(T data);

    void onError(int errCode, int errSubCode, String cause);
}
