package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.ConfigService;

/**
 * The app configuration service; it makes no call of its own.
 */
public class ConfigServiceImpl extends BaseServiceImpl implements ConfigService {
}
