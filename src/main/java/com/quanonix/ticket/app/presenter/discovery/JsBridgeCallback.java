/*
 * Implements JsBridgeHelper's callback using WebViewPresenter's loginData and callback fields.
 * When the user is signed in, the data is copied into loginData and sent to the page as JSON.
 * Otherwise the page's function is stored so the sign-in result can answer it later.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.bridge.JsBridgeHelper;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.JsonUtil;

/**
 * The page's login requests: answers with the login data when signed in, else keeps the page's
 * callback for the sign-in screen's result.
 */
public class JsBridgeCallback implements JsBridgeHelper.Callback {

    private final WebViewPresenter presenter;

    public JsBridgeCallback(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoginData(LoginMo loginMo, CallBackFunction function) {
        // loginData is reused, so the JSON sent is the presenter's object after setData, not the
        // LoginMo itself.
        presenter.loginData.setData(loginMo);
        if (function != null) {
            function.onCallBack(JsonUtil.toJson(presenter.loginData));
        }
    }

    @Override
    public void onLoginPending(CallBackFunction function) {
        // Overwrites any function kept from an earlier pending request.
        presenter.callback = function;
    }
}
