package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.ScheduleService;

/**
 * The schedule service; it makes no call of its own.
 */
public class ScheduleServiceImpl extends BaseServiceImpl implements ScheduleService {
}
