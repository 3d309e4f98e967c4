/*
 * Serializable, so it can go into an Intent or Bundle; url is a string.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A discovery article.
 */
public class ArticleMo implements Serializable {

    public String articleId;
    public String title;
    public String summary;
    public String imageUrl;
    public String url;
}
