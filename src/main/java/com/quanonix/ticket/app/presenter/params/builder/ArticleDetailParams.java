package com.quanonix.ticket.app.presenter.params.builder;

import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

import java.io.Serializable;

/**
 * Params of the article detail route.
 */
public class ArticleDetailParams implements Serializable {

    private ArticleVo article;

    public static ArticleDetailParams create() {
        return new ArticleDetailParams();
    }

    public ArticleDetailParams setArticle(ArticleVo article) {
        this.article = article;
        return this;
    }

    public ArticleVo getArticle() {
        return article;
    }
}
