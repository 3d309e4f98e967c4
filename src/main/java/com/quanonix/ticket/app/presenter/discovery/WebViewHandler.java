package com.quanonix.ticket.app.presenter.discovery;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quanonix.ticket.common.login.LoginActivity;
import com.quanonix.ticket.common.login.model.LoginMo;

import java.lang.ref.WeakReference;

/**
 * The web page's handler on the application: passes the app-wide messages it receives to the
 * presenter. A sign-in (LoginActivity.MSG_SIGNED_IN with the LoginMo) becomes the login data the
 * page is answered with.
 */
public class WebViewHandler extends Handler {

    private final WeakReference<WebViewPresenter> presenter;

    public WebViewHandler(WebViewPresenter presenter) {
        super(Looper.getMainLooper());
        this.presenter = new WeakReference<>(presenter);
    }

    @Override
    public void handleMessage(Message msg) {
        WebViewPresenter target = presenter.get();
        if (target == null) {
            return;
        }
        if (msg.what == LoginActivity.MSG_SIGNED_IN && msg.obj instanceof LoginMo) {
            target.loginData.setData((LoginMo) msg.obj);
        }
    }
}
