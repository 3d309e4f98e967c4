/*
 * A Serializable wrapper around the list that CityService.queryCities delivers.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * The city list; row 0 is the located city.
 */
public class CitiesMo implements Serializable {

    public List<CityMo> cities;
}
