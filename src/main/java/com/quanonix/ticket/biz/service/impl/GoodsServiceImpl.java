package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.GoodsService;

/**
 * The goods service; it makes no call of its own.
 */
public class GoodsServiceImpl extends BaseServiceImpl implements GoodsService {
}
