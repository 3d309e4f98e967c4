/*
 * Callbacks for one service request: BaseServiceImpl calls onStart on the sending thread, then
 * onSuccess or onError.
 */
package com.quanonix.ticket.common.shawshank;

/**
 * Hears one service request: onStart when it is sent, then onSuccess or onError on the main
 * thread.
 */
public interface RequestListener<T> {

    void onStart();

    void onSuccess(T data);

    void onError(int code, int subCode, String msg);

    void onResult(boolean netError, T data);
}
