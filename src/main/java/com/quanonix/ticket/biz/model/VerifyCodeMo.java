package com.quanonix.ticket.biz.model;

/**
 * The answer to a verification code request.
 */
public class VerifyCodeMo {

    /**
     * Milliseconds until another code may be asked for.
     */
    public long smsCodeResendTimeoutMesc;
}
