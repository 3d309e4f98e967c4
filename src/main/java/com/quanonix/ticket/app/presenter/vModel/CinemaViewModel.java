package com.quanonix.ticket.app.presenter.vModel;

/**
 * A cinema group row: a title and the number of cinemas under it.
 */
public class CinemaViewModel {

    private final String title;
    private final int count;

    public CinemaViewModel(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }
}
