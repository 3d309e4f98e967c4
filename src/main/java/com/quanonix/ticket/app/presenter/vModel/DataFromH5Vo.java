package com.quanonix.ticket.app.presenter.vModel;

/**
 * The share information an H5 page passes through the bridge ("shareInformation"), read from its
 * JSON: the page url to share, its title and an optional image url.
 */
public class DataFromH5Vo {

    private String url;
    private String title;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
