package com.quanonix.ticket.biz.service;

/**
 * The seat service.
 */
public interface SeatService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
