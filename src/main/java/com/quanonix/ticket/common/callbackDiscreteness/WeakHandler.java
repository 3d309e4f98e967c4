/*
 * Wraps the main looper and checks a weak reference to the owner before each message or runnable
 * is handled.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly, so queued work does not keep a closed screen
 * alive. Once the owner has been collected, messages and runnables still queued are dropped.
 */
public class WeakHandler<T> extends Handler {

    private final WeakReference<T> owner;

    public WeakHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // A dropped message still leaves the queue; it is simply not handled.
        if (owner.get() != null) {
            super.dispatchMessage(msg);
        }
    }
}
