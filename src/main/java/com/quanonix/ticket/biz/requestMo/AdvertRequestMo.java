/*
 * A single public field; a new instance starts with cityId null.
 */
package com.quanonix.ticket.biz.requestMo;

/**
 * Asks for the launch adverts; cityId narrows them to a city and may be null.
 */
public class AdvertRequestMo {

    public String cityId;
}
