/*
 * Backs a web page screen that talks to the page through a JS bridge. attachWebView stores the
 * SimpleBridgeWebViewUtil, sets up the JsBridgeHelper and a shareInformation handler, then
 * installs a bridge web view client; loadUrl does nothing until this has happened. Login results
 * come back through onActivityResult, which either answers a pending JS callback with loginData or
 * reloads or closes the page after the login screen. onShare opens a share dialog from h5Data,
 * loading a remote image first when one is given.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.sina.weibo.sdk.share.b_2;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.bridge.JsBridgeHelper;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataFromH5Vo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class WebViewPresenter extends BaseViewModel {

    private SimpleBridgeWebViewUtil webViewUtil;
    DataFromH5Vo h5Data;

    public DiscoveryHeaderState titleBar;

    DataBaseVo<LoginMo> loginData   = new DataBaseVo<>();
    private JsBridgeHelper jsBridge;
    CallBackFunction callback;
    b_2 weiboShare;
    Bitmap            shareIcon;
    /**
     * The handler receives this presenter, and the constructor registers it on the application.
     */
    private Handler             handler     = new WebViewHandler(this);

    public WebViewPresenter() {
        TicketApplication.getInstance().setHandler(handler);

        titleBar = new DiscoveryHeaderState(View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                TicketApplication.getStr(R.string.share),
                TicketApplication.getStr(R.string.app_name));

        // Default share image, the app icon bitmap, which showShareDialog passes to the dialog.
        shareIcon = ImageUtil.getBitmap("", R.mipmap.app_icon);
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }


    public void attachWebView(SimpleBridgeWebViewUtil webView) {
        this.webViewUtil = webView;
        // webView must be non-null. setupJsBridge skips a null view, but setupWebViewClient then
        // dereferences webViewUtil.
        setupJsBridge();
        setupWebViewClient();
    }

    public void loadUrl(String url) {
        if (webViewUtil != null) {
            webViewUtil.loadUrl(url);
        }
    }

    public void setupWebViewClient() {
        // Wraps the inner web view, and WebLoadingCallback receives this presenter for
        // page-loading events.
        CustomBridgeWebViewClient bridgeWebViewClient = new CustomBridgeWebViewClient(webViewUtil.getmWebView());
        bridgeWebViewClient.setOnLoadingCallBack(new WebLoadingCallback(this));
        webViewUtil.setWebViewClient(bridgeWebViewClient);
    }


    private void setupJsBridge() {
        if (webViewUtil != null) {
            jsBridge = new JsBridgeHelper(
                    activity,
                    webViewUtil);

            jsBridge.init();

            jsBridge.setCallback(new JsBridgeCallback(this));

            // Registers the shareInformation name on the web view's bridge, and
            // ShareInformationHandler receives this presenter.
            webViewUtil.getmWebView().registerHandler("shareInformation", new ShareInformationHandler(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pending JS callback gets loginData serialized as JSON and is then cleared, so it is
        // answered only once.
        if (callback != null && requestCode == JsBridgeHelper.REQUEST_LOGIN_INFO) {
            callback.onCallBack(JsonUtil.toJson(loginData));
            callback = null;
        } else if (requestCode == JsBridgeHelper.REQUEST_LOGIN_PAGE) {
            // After the login page, a user who is still logged out leaves the screen, while a
            // logged-in user gets the page reloaded.
            if (!LoginManager.getInstance().isLogin()) {
                activity.finish();
            } else {
                webViewUtil.getmWebView().reload();
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (webViewUtil != null) {
            // Back walks the web history first and closes the activity only when there is no
            // earlier page. With no web view attached, back does nothing here.
            if (webViewUtil.getmWebView().canGoBack()) {
                webViewUtil.getmWebView().goBack();
            } else if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onShare() {
        // Sharing needs a URL in h5Data. With an image URL, a progress dialog shows while
        // ImageUtil loads the bitmap for ShareImageCallback; without one, the dialog opens at
        // once.
        if (!StringUtil.isEmpty(h5Data.getUrl())) {
            if (!StringUtil.isEmpty(h5Data.getImageUrl())) {
                DialogManager.getInstance().showProgress(activity, "", false, true);
                ImageUtil.loadBitmap(h5Data.getImageUrl(), new ShareImageCallback(this));
            } else {
                showShareDialog();
            }
        }
    }

    public void showShareDialog() {
        // Shares h5Data's URL and title with shareIcon and the app's share config.
        // ShareDialogListener receives this presenter for dialog events.
        DialogManager.getInstance().showShareDialog(activity, h5Data.getUrl(),
                h5Data.getTitle(),
                "",
                shareIcon,
                AppConfig.INSTANCE.getShareConfig(),
                new ShareDialogListener(this));
    }

    public void setWeiboShare(b_2 weiboShare) {
        this.weiboShare = weiboShare;
    }


}
