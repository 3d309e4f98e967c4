package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.AdvertisementService;

/**
 * The advert service; it makes no call of its own.
 */
public class AdvertisementServiceImpl extends BaseServiceImpl implements AdvertisementService {
}
