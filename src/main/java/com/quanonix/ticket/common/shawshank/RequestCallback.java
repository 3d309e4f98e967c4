package com.quanonix.ticket.common.shawshank;

/**
 * The listener type that callback classes implement.
 */
public interface RequestCallback<T> extends RequestListener<T> {
}
