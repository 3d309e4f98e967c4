package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.CardService;

/**
 * The membership card service; it makes no call of its own.
 */
public class CardServiceImpl extends BaseServiceImpl implements CardService {
}
