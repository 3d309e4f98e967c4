/*
 * Used both for listing goods and, in GoodsOrderRequest, for the items ordered; the price is a
 * long.
 */
package com.quanonix.ticket.biz.model;

/**
 * A goods item (snack or drink); price is in fen.
 */
public class GoodsMo {

    public String goodsId;
    public String name;
    public String spec;
    public int count;
    public long price;
}
