/*
 * Declares two resource requests: adverts selected by an AdvertRequestMo, and the skin. Both are
 * grouped by tag for cancel(tag) and report to a listener typed to the result.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.requestMo.AdvertRequestMo;
import com.quanonix.ticket.common.shawshank.RequestListener;

import java.util.List;

/**
 * Launch adverts and the skin.
 */
public interface ResourceService {

    /**
     * The listener gets the whole advert list at once, or an error.
     */
    void queryAdvertisements(int tag, AdvertRequestMo request, RequestListener<List<AdvertisementMo>> listener);

    void querySkin(int tag, RequestListener<Skin> listener);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
