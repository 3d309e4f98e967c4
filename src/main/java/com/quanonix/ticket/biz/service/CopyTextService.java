/*
 * One tagged call that hands the copy text, as a plain String, to a RequestListener; cancel takes
 * the same tag.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.common.shawshank.RequestListener;

/**
 * The text offered for copying.
 */
public interface CopyTextService {

    void getCopyText(int tag, RequestListener<String> listener);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
