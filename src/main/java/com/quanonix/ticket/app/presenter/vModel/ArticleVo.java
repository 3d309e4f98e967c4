package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;

/**
 * An article row of the discovery list; the article detail screen receives it whole.
 */
public class ArticleVo implements Serializable {

    private final String articleId;
    private final String title;
    private final String summary;
    private final String imageUrl;
    private final String url;

    public ArticleVo(ArticleMo mo) {
        articleId = mo.articleId;
        title = mo.title;
        summary = mo.summary;
        imageUrl = mo.imageUrl;
        url = mo.url;
    }

    public String getArticleId() {
        return articleId;
    }

    /**
     * The row text: the title, and the summary below it when there is one.
     */
    @Override
    public String toString() {
        return StringUtil.isEmpty(summary) ? title : title + "\n" + summary;
    }
}
