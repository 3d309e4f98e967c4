package com.quanonix.ticket.biz.service;

/**
 * The payment service.
 */
public interface PayService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
