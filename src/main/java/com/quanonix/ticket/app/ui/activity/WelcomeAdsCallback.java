/*
 * A request listener for the launch adverts: on success it passes the received list to
 * AppCache.setAdvertisements.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.base.AppCache;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;

import java.util.List;

/**
 * Keeps the launch adverts the server sent in AppCache, where a later launch shows them once their
 * images are cached. The adverts are kept whatever becomes of the screen, so it is not held.
 */
public class WelcomeAdsCallback extends SimpleRequestListener<List<AdvertisementMo>> {

    /**
     * The argument is ignored. Only onSuccess is overridden; every other callback is
     * SimpleRequestListener's.
     */
    public WelcomeAdsCallback(WelcomeActivity activity) {
    }

    @Override
    public void onSuccess(List<AdvertisementMo> data) {
        AppCache.setAdvertisements(data);
    }
}
