package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a city list, in the server's order (row 0 is the located city).
 */
public class CitiesVo {

    public final List<CityItemVo> cityItems = new ArrayList<>();

    public CitiesVo(CitiesMo mo) {
        if (mo != null && mo.cities != null) {
            for (CityMo city : mo.cities) {
                cityItems.add(new CityItemVo(city));
            }
        }
    }
}
