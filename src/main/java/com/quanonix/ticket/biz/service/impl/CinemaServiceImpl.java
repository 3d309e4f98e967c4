/*
 * Sends a single request, cinema/list, through BaseServiceImpl, which adds userId and delivers the
 * result on the main thread.
 */
package com.quanonix.ticket.biz.service.impl;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.RequestListener;

import java.util.Collections;
import java.util.List;

/**
 * Asks the ticket server for the cinemas of a city.
 */
public class CinemaServiceImpl extends BaseServiceImpl implements CinemaService {

    @Override
    public void queryCinemas(int tag, String cityId, RequestListener<List<CinemaMo>> listener) {
        // TypeToken keeps the CinemaMo element type, which List.class would lose; the city id goes
        // in a one-entry map.
        send(tag, "cinema/list", Collections.singletonMap("cityId", cityId), new TypeToken<List<CinemaMo>>() { }.getType(), listener);
    }
}
