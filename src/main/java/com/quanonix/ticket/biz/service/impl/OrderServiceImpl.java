/*
 * Sends order/goods through BaseServiceImpl with the given request as body and delivers the
 * created order as a GoodsOrderMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.GoodsOrderMo;
import com.quanonix.ticket.biz.request.GoodsOrderRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.RequestListener;

/**
 * Submits goods orders to the ticket server.
 */
public class OrderServiceImpl extends BaseServiceImpl implements OrderService {

    @Override
    public void submitGoodsOrder(int tag, GoodsOrderRequest request, RequestListener<GoodsOrderMo> listener) {
        // Cancelling the tag stops only delivery; the server still receives and handles the order.
        send(tag, "order/goods", request, GoodsOrderMo.class, listener);
    }
}
