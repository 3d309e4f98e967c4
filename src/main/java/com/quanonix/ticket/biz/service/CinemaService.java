/*
 * queryCinemas sends one city's cinema list to a RequestListener. The int tag groups calls so that
 * they can be cancelled together.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.RequestListener;

import java.util.List;

/**
 * The cinemas of a city.
 */
public interface CinemaService {

    /**
     * Pass the same tag to cancel to stop delivery for this query.
     */
    void queryCinemas(int tag, String cityId, RequestListener<List<CinemaMo>> listener);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
