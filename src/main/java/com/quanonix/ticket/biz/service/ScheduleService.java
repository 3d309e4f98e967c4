package com.quanonix.ticket.biz.service;

/**
 * The schedule service.
 */
public interface ScheduleService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
