/*
 * One entry of CitiesMo.cities; a new instance starts with cardSupported false.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A city and whether card sign-in is supported there.
 */
public class CityMo implements Serializable {

    public String cityId;
    public String cityName;
    public boolean cardSupported;
}
