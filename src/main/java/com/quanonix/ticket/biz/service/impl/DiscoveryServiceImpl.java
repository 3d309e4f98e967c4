/*
 * Sends discovery/info with the given request through BaseServiceImpl and reads the data as one
 * DiscoveryActivityMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * Asks the ticket server for the discovery articles and activities of a cinema.
 */
public class DiscoveryServiceImpl extends BaseServiceImpl implements DiscoveryService {

    @Override
    public void getDiscoveryInfo(int tag, GetDiscoveryInfoSupportActivityRequest request,
            RequestCallback<DiscoveryActivityMo> callback) {
        // RequestCallback extends RequestListener, so this resolves to the RequestListener
        // overload; the callback hears onStart, then onSuccess or onError.
        send(tag, "discovery/info", request, DiscoveryActivityMo.class, callback);
    }
}
