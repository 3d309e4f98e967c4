/*
 * Sends two member requests through BaseServiceImpl. The verification-code body carries only the
 * mobile number and userId; the account-level body only userId, so that request identifies the
 * user through the signed-in session.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.service.MemberService;
import com.quanonix.ticket.common.shawshank.RequestListener;

import java.util.Collections;

/**
 * Asks the ticket server for verification codes and the signed-in user's account level.
 */
public class MemberServiceImpl extends BaseServiceImpl implements MemberService {

    @Override
    public void sendVerifyCode(int tag, String mobile, RequestListener<VerifyCodeMo> listener) {
        // The number is wrapped in a one-entry map, so it is sent as {"mobile": ...}.
        send(tag, "member/verifyCode", Collections.singletonMap("mobile", mobile), VerifyCodeMo.class, listener);
    }

    @Override
    public void queryAccountLevel(int tag, RequestListener<AccountExtendMo> listener) {
        // Nothing identifies the user here except the userId that send adds.
        send(tag, "member/accountLevel", null, AccountExtendMo.class, listener);
    }
}
