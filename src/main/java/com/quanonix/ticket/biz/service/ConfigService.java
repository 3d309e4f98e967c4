package com.quanonix.ticket.biz.service;

/**
 * The app configuration service.
 */
public interface ConfigService {

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
