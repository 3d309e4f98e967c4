package com.quanonix.ticket.app.presenter.params.builder;

import java.io.Serializable;

/**
 * Params of the web page route: the url to load and the title to show.
 */
public class WebPageParams implements Serializable {

    private String url;
    private String title;

    public static WebPageParams create() {
        return new WebPageParams();
    }

    public WebPageParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
