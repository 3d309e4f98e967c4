package com.quanonix.ticket.biz.service;

/**
 * The membership card service.
 */
public interface CardService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
