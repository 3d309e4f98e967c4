package com.quanonix.ticket.app.presenter.vModel;

/**
 * A cinema activity as a list row shows it: its title.
 */
public class ActivitySimpleVo {

    private final String title;

    public ActivitySimpleVo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
