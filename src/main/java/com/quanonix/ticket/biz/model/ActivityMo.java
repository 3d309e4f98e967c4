/*
 * Serializable, so it can go into an Intent or Bundle; ids are kept as strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * A discovery activity.
 */
public class ActivityMo implements Serializable {

    public String activityId;
    public String title;
    public String imageUrl;
    public String topicId;
    public String channelId;
}
