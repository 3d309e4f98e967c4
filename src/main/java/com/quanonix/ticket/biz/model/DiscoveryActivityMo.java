/*
 * What DiscoveryService.getDiscoveryInfo delivers; either list stays null unless it is filled.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The discovery page of a cinema: its articles and activities.
 */
public class DiscoveryActivityMo {

    public List<ArticleMo> articles;
    public List<ActivityMo> activities;
}
