/*
 * Fetches a cinema's discovery page from a GetDiscoveryInfoSupportActivityRequest and delivers a
 * DiscoveryActivityMo through a RequestCallback rather than a RequestListener.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * The discovery articles and activities of a cinema.
 */
public interface DiscoveryService {

    /**
     * The request's constructor fills cinemaLinkId and cityCode; the tag given here is the one
     * cancel takes.
     */
    void getDiscoveryInfo(int tag, GetDiscoveryInfoSupportActivityRequest request,
            RequestCallback<DiscoveryActivityMo> callback);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
