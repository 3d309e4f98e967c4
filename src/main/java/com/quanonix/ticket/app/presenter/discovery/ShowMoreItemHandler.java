/*
 * Claims a tap only for a ShowMoreVo item, ignores the item's content and asks the presenter to
 * open the about page. Any other item returns false as not handled.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.mvvm.adapter.handler.ItemHandler;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;

/**
 * A tapped "show more" row opens the about page, where more is shown.
 */
public class ShowMoreItemHandler implements ItemHandler {

    private final DiscoveryPresenter presenter;

    public ShowMoreItemHandler(DiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onItemClick(Object item) {
        if (!(item instanceof ShowMoreVo)) {
            return false;
        }
        presenter.openAbout();
        return true;
    }
}
