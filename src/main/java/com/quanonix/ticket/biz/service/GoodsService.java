package com.quanonix.ticket.biz.service;

/**
 * The goods service.
 */
public interface GoodsService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
