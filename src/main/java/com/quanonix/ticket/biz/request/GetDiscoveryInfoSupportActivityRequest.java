/*
 * Passed to DiscoveryService.getDiscoveryInfo. The constructor sets both fields, which stay public
 * and can be changed afterwards.
 */
package com.quanonix.ticket.biz.request;

/**
 * Asks for the discovery articles and activities of a cinema and its city.
 */
public class GetDiscoveryInfoSupportActivityRequest {

    public String cinemaLinkId;
    public String cityCode;

    public GetDiscoveryInfoSupportActivityRequest(String cinemaLinkId, String cityCode) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
    }
}
