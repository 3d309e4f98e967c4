package com.quanonix.ticket.app.presenter.params.builder;

import java.io.Serializable;

/**
 * Params of the cinema list route.
 */
public class CinemaListParams implements Serializable {

    private boolean showAll;

    public static CinemaListParams create() {
        return new CinemaListParams();
    }

    public CinemaListParams setShowAll(boolean showAll) {
        this.showAll = showAll;
        return this;
    }

    public boolean isShowAll() {
        return showAll;
    }
}
