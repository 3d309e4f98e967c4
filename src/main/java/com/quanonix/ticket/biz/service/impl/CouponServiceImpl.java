package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.CouponService;

/**
 * The coupon service; it makes no call of its own.
 */
public class CouponServiceImpl extends BaseServiceImpl implements CouponService {
}
