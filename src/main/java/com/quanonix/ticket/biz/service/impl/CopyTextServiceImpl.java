/*
 * Sends copy/text through BaseServiceImpl and delivers the answer's data as a plain String.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.CopyTextService;
import com.quanonix.ticket.common.shawshank.RequestListener;

/**
 * Asks the ticket server for the text offered for copying.
 */
public class CopyTextServiceImpl extends BaseServiceImpl implements CopyTextService {

    @Override
    public void getCopyText(int tag, RequestListener<String> listener) {
        // With no request object, the body holds only userId, and is empty when nobody is signed
        // in.
        send(tag, "copy/text", null, String.class, listener);
    }
}
