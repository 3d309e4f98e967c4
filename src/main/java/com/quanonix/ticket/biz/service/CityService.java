/*
 * queryCities delivers CitiesMo to a ShawshankListener, unlike the RequestListener the other
 * services use; its tag is the one cancel takes.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.ShawshankListener;

/**
 * The city list.
 */
public interface CityService {

    void queryCities(int tag, ShawshankListener<CitiesMo> listener);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
