/*
 * Serializable, so a list of them can go into an Intent or Bundle; WelcomeAdsCallback stores
 * received lists in AppCache.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * An advert as the ticket server sends it; imgUrl is an absolute image URL.
 */
public class AdvertisementMo implements Serializable {

    public String advertId;
    public String title;
    public String imgUrl;
    public String linkUrl;
}
