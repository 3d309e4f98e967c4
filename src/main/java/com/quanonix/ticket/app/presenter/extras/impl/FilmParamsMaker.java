package com.quanonix.ticket.app.presenter.extras.impl;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import java.util.HashMap;

/**
 * Makes the params of the film page from a film: its id and name, as a Serializable map that
 * PageRouter passes under its PARAMS extra.
 */
public class FilmParamsMaker {

    public static final String FILM_ID   = "filmId";
    public static final String FILM_NAME = "filmName";

    private static final FilmParamsMaker INSTANCE = new FilmParamsMaker();

    public static FilmParamsMaker getInstance() {
        return INSTANCE;
    }

    public HashMap<String, String> make(FilmSimpleVo film) {
        HashMap<String, String> params = new HashMap<>();
        params.put(FILM_ID, film.getFilmId());
        params.put(FILM_NAME, film.getFilmName());
        return params;
    }
}
