/*
 * Sends a city/list request through BaseServiceImpl, using the ShawshankListener overload, which
 * wraps the listener in a RequestListener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.app.base.AppSession;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.common.shawshank.ShawshankListener;

import java.util.Collections;

/**
 * Asks the ticket server for the city list. The app's current city (AppSession) is sent as the
 * located city, which the list starts with.
 */
public class CityServiceImpl extends BaseServiceImpl implements CityService {

    @Override
    public void queryCities(int tag, ShawshankListener<CitiesMo> listener) {
        // The city code is read from AppSession each time the call is made, so a change of city
        // shows up on the next query.
        send(tag, "city/list", Collections.singletonMap("cityId", AppSession.getCityCode()), CitiesMo.class, listener);
    }
}
