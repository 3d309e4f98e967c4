package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.SeatService;

/**
 * The seat service; it makes no call of its own.
 */
public class SeatServiceImpl extends BaseServiceImpl implements SeatService {
}
