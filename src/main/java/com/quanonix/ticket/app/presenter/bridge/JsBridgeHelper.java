/*
 * Connects the page's login requests in the bridge web view to the app's sign-in screen. init
 * registers both handler names on the web view. setCallback supplies the object that answers the
 * page or keeps its callback. Because the callback field is read each time a request arrives, it
 * may be set before or after init. Results of the sign-in screen come back to the activity's
 * onActivityResult under the two request codes, not to this class.
 */
package com.quanonix.ticket.app.presenter.bridge;

import android.app.Activity;
import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.common.login.LoginActivity;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * Registers the page's login calls on the bridge web view. "getLoginInfo" asks for the signed-in
 * user: it is answered at once when signed in, else the sign-in screen opens for
 * REQUEST_LOGIN_INFO and the answer waits for its result. "login" asks the user to sign in for
 * the page itself: the sign-in screen opens for REQUEST_LOGIN_PAGE.
 */
public class JsBridgeHelper {

    public static final String HANDLER_LOGIN_INFO = "getLoginInfo";
    public static final String HANDLER_LOGIN = "login";
    /**
     * The two request codes let the activity tell a sign-in started to fetch the login data apart
     * from one the page asked for.
     */
    public static final int REQUEST_LOGIN_INFO = 2001;
    public static final int REQUEST_LOGIN_PAGE = 102;

    /**
     * Receives the page's requests for the signed-in user.
     */
    public interface Callback {
        /**
         * Signed in: answer the page with the login data.
         */
        void onLoginData(LoginMo loginMo, CallBackFunction function);

        /**
         * Not signed in: the sign-in screen has opened; answer when it returns.
         */
        void onLoginPending(CallBackFunction function);
    }

    private final Activity activity;
    private final SimpleBridgeWebViewUtil webViewUtil;
    private Callback callback;

    public JsBridgeHelper(Activity activity, SimpleBridgeWebViewUtil webViewUtil) {
        this.activity = activity;
        this.webViewUtil = webViewUtil;
    }

    /**
     * Call this once the util holds its web view, since both handlers are registered through
     * getmWebView.
     */
    public void init() {
        webViewUtil.getmWebView().registerHandler(HANDLER_LOGIN_INFO, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Login state is checked on every call, so a sign-in completed since the last
                // request is answered at once.
                LoginManager loginManager = LoginManager.getInstance();
                if (loginManager.isLogin()) {
                    if (callback != null) {
                        callback.onLoginData(loginManager.getLoginMo(), function);
                    }
                } else {
                    if (callback != null) {
                        // The callback stores function before the sign-in screen opens, so it is
                        // already kept when a result can come back.
                        callback.onLoginPending(function);
                    }
                    startLogin(REQUEST_LOGIN_INFO);
                }
            }
        });
        webViewUtil.getmWebView().registerHandler(HANDLER_LOGIN, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's data and callback are not used here; the outcome reaches the activity
                // under REQUEST_LOGIN_PAGE.
                startLogin(REQUEST_LOGIN_PAGE);
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void startLogin(int requestCode) {
        // A finishing activity cannot host a new screen for a result, so nothing opens in that
        // case.
        if (activity != null && !activity.isFinishing()) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
        }
    }
}
