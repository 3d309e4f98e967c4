package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityMo;

import java.io.Serializable;

/**
 * An activity row of the discovery list; a tap opens its topic page.
 */
public class ActivityVo implements Serializable {

    private final String title;
    private final String topicId;
    private final String channelId;

    public ActivityVo(ActivityMo mo) {
        title = mo.title;
        topicId = mo.topicId;
        channelId = mo.channelId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * The row text: the title.
     */
    @Override
    public String toString() {
        return title;
    }
}
