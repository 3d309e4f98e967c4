package com.quanonix.ticket.biz.service;

/**
 * The coupon service.
 */
public interface CouponService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
