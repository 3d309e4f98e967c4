/*
 * Handles list taps for activity items only. Any other item type returns false as not handled; an
 * ActivityVo passes its topic and channel ids to the presenter.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.mvvm.adapter.handler.ItemHandler;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;

/**
 * A tapped activity opens its topic page.
 */
public class ActivityItemHandler implements ItemHandler {

    private final DiscoveryPresenter presenter;

    public ActivityItemHandler(DiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onItemClick(Object item) {
        if (!(item instanceof ActivityVo)) {
            return false;
        }
        ActivityVo activity = (ActivityVo) item;
        presenter.openTopicPage(activity.getTopicId(), activity.getChannelId());
        return true;
    }
}
