/*
 * cinemaLinkId is the id that GetDiscoveryInfoSupportActivityRequest takes; the other ids are
 * plain strings.
 */
package com.quanonix.ticket.biz.model;

/**
 * A cinema as the ticket server sends it.
 */
public class CinemaMo {

    public String cinemaId;
    public String cinemaLinkId;
    public String cityId;
    public String name;
    public String address;
}
