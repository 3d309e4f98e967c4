/*
 * Claims a tap only when the item is an ArticleVo and passes the whole item to the presenter. Any
 * other item returns false as not handled.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.mvvm.adapter.handler.ItemHandler;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

/**
 * A tapped article opens the article detail.
 */
public class ArticleItemHandler implements ItemHandler {

    private final DiscoveryPresenter presenter;

    public ArticleItemHandler(DiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onItemClick(Object item) {
        if (!(item instanceof ArticleVo)) {
            return false;
        }
        presenter.openArticle((ArticleVo) item);
        return true;
    }
}
