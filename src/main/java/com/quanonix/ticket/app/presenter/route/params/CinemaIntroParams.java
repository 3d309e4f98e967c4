package com.quanonix.ticket.app.presenter.route.params;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.io.Serializable;

/**
 * Params of the cinema intro route.
 */
public class CinemaIntroParams implements Serializable {

    private CinemaVo cinema;

    public static CinemaIntroParams create() {
        return new CinemaIntroParams();
    }

    public CinemaIntroParams cinema(CinemaVo cinema) {
        this.cinema = cinema;
        return this;
    }

    public CinemaVo getCinema() {
        return cinema;
    }
}
