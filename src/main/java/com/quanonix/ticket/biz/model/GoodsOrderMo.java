/*
 * Holds amounts as long values in fen, so there is no floating-point rounding.
 */
package com.quanonix.ticket.biz.model;

/**
 * A submitted goods order; totalPrice is in fen.
 */
public class GoodsOrderMo {

    public String orderId;
    public long totalPrice;
    public String status;
}
