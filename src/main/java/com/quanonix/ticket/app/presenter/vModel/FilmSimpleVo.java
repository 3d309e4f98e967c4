package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmMo;

/**
 * A film row of the films-to-comment list: the film and the show the user saw it at.
 */
public class FilmSimpleVo {

    private final String filmId;
    private final String filmName;
    private final String showTime;
    private final String cinemaName;

    public FilmSimpleVo(FilmMo film) {
        this.filmId = film.filmId;
        this.filmName = film.filmName;
        this.showTime = film.showTime;
        this.cinemaName = film.cinemaName;
    }

    public String getFilmId() {
        return filmId;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getCinemaName() {
        return cinemaName;
    }
}
