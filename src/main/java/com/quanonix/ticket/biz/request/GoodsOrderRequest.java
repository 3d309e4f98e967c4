/*
 * Sent to order goods; prices come as fen through GoodsMo, and mobile and cinemaId are plain
 * strings.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.model.GoodsMo;

import java.util.List;

/**
 * Orders goods at a cinema; each item gives goodsId and count.
 */
public class GoodsOrderRequest {

    public String cinemaId;
    public String mobile;
    public List<GoodsMo> goods;
}
