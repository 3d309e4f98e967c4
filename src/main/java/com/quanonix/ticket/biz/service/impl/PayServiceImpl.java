package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.PayService;

/**
 * The payment service; it makes no call of its own.
 */
public class PayServiceImpl extends BaseServiceImpl implements PayService {
}
