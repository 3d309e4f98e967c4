package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * A film showing at the selected cinema: its name and its rating text.
 */
public class CinemaFilmVo extends BaseObservable {

    private final String filmName;
    private final String showRating;

    public CinemaFilmVo(String filmName, String showRating) {
        this.filmName = filmName;
        this.showRating = showRating;
    }

    @Bindable
    public String getFilmName() {
        return filmName;
    }

    @Bindable
    public String getShowRating() {
        return showRating;
    }
}
