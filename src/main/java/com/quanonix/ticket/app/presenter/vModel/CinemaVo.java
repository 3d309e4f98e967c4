package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.ticket.biz.model.CinemaMo;

import java.io.Serializable;

/**
 * A cinema as the screens show it.
 */
public class CinemaVo extends BaseObservable implements Serializable {

    private String cinemaId;
    private String cinemaLinkId;
    private String cityId;
    private String name;
    private String address;
    /**
     * Set when the selected cinema changed, so a screen reloads what it showed for the old one.
     */
    public boolean changeLoadedToFalse;

    public CinemaVo(CinemaMo mo) {
        cinemaId = mo.cinemaId;
        cinemaLinkId = mo.cinemaLinkId;
        cityId = mo.cityId;
        name = mo.name;
        address = mo.address;
    }

    public String getCinemaId() {
        return cinemaId;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public String getCityId() {
        return cityId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAddress() {
        return address;
    }
}
