package com.quanonix.ticket.biz.service;

/**
 * The advert service; its calls go through ResourceService.
 */
public interface AdvertisementService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
