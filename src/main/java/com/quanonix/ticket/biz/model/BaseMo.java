/*
 * Holds only the server's message text, as saveSubComment delivers it.
 */
package com.quanonix.ticket.biz.model;

/**
 * A plain answer with the server's message.
 */
public class BaseMo {

    public String message;
}
