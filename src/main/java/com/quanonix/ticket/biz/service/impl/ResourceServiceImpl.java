/*
 * Sends advert/list and resource/skin through BaseServiceImpl and delivers an advert list or a
 * Skin on the main thread.
 */
package com.quanonix.ticket.biz.service.impl;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.requestMo.AdvertRequestMo;
import com.quanonix.ticket.biz.service.ResourceService;
import com.quanonix.ticket.common.shawshank.RequestListener;

import java.util.List;

/**
 * Asks the ticket server for the launch adverts and the skin.
 */
public class ResourceServiceImpl extends BaseServiceImpl implements ResourceService {

    @Override
    public void queryAdvertisements(int tag, AdvertRequestMo request, RequestListener<List<AdvertisementMo>> listener) {
        // The advert request is sent as given; TypeToken keeps the AdvertisementMo element type
        // for Gson.
        send(tag, "advert/list", request, new TypeToken<List<AdvertisementMo>>() { }.getType(), listener);
    }

    @Override
    public void querySkin(int tag, RequestListener<Skin> listener) {
        // No request object: the body is empty or holds only userId.
        send(tag, "resource/skin", null, Skin.class, listener);
    }
}
