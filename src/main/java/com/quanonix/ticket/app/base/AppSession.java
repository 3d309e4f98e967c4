/*
 * Static access to the chosen city and cinema. The city code lives only in memory, while the
 * cinema is read from and written to AppCache.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * What the running app has chosen: the city and the selected cinema. The selected cinema is the
 * one picked on the cinema list, kept in AppCache so a later launch starts with it; the city
 * falls back to that cinema's city until one is set.
 */
public class AppSession {

    private static String cityCode;

    public static String getCityCode() {
        // After a relaunch cityCode is null again, so the city is the cached cinema's until
        // setCityCode is called. Setting null restores that fallback.
        return cityCode != null ? cityCode : AppCache.getCityId();
    }

    public static void setCityCode(String code) {
        cityCode = code;
    }

    /**
     * The cinema picked on the cinema list, or null while none is picked.
     */
    public static CinemaVo getSelectedCinema() {
        return AppCache.getCinema();
    }

    public static void setSelectedCinema(CinemaVo cinema) {
        AppCache.setCinema(cinema);
    }
}
