/*
 * Declares the member requests: sending a verification code to a mobile number and reading the
 * signed-in user's account level. Each takes a tag, which a later cancel(tag) uses to stop
 * delivery, and a listener that hears the result.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.RequestListener;

/**
 * Verification codes and the signed-in user's account level.
 */
public interface MemberService {

    void sendVerifyCode(int tag, String mobile, RequestListener<VerifyCodeMo> listener);

    void queryAccountLevel(int tag, RequestListener<AccountExtendMo> listener);

    /**
     * Drops the requests made with this tag: nothing more is delivered for them.
     */
    void cancel(int tag);
}
