package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CityMo;

/**
 * A row of a city list.
 */
public class CityItemVo {

    private final String cityId;
    private final String cityName;

    public CityItemVo(CityMo mo) {
        cityId = mo.cityId;
        cityName = mo.cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
