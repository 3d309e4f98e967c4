package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;

/**
 * A launch advert as the advert pager shows it.
 */
public class AdVo {

    private final String imgUrl;
    private final String title;

    public AdVo(AdvertisementMo mo) {
        imgUrl = mo.imgUrl;
        title = mo.title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
