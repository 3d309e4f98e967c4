package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.common.shawshank.ShawshankListener;

/**
 * Asks the ticket server for the city list.
 */
public class CityServiceImpl extends BaseServiceImpl implements CityService {

    @Override
    public void queryCities(int tag, ShawshankListener<CitiesMo> listener) {
        send(tag, "city/list", null, CitiesMo.class, listener);
    }
}
