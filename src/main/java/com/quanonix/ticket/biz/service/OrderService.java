/*
 * Declares the goods-order request. The tag groups it for cancel(tag), and the listener hears the
 * created order or the server's error; OrderServiceImpl sends it to the ticket server.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.GoodsOrderMo;
import com.quanonix.ticket.biz.request.GoodsOrderRequest;
import com.quanonix.ticket.common.shawshank.RequestListener;

/**
 * Goods orders.
 */
public interface OrderService {

    void submitGoodsOrder(int tag, GoodsOrderRequest request, RequestListener<GoodsOrderMo> listener);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
