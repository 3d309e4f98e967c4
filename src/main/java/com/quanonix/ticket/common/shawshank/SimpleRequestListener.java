/*
 * Empty bodies for all four callbacks, so an anonymous subclass, such as BaseServiceImpl's
 * adapter, overrides only the calls it forwards.
 */
package com.quanonix.ticket.common.shawshank;

/**
 * A request listener that does nothing; subclasses override what they need.
 */
public class SimpleRequestListener<T> implements RequestListener<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onError(int code, int subCode, String msg) {
    }

    @Override
    public void onResult(boolean netError, T data) {
    }
}
