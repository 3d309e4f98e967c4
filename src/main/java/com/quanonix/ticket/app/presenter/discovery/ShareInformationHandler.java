/*
 * Runs when the page sends its share data over the bridge. The JSON is parsed into DataFromH5Vo
 * and stored on the presenter, the share icon is reset, and the title bar's right button is made
 * visible. The page's callback function is never answered.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonParseException;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.DataFromH5Vo;
import com.quanonix.ticket.common.util.ImageUtil;
import com.quanonix.ticket.common.util.JsonUtil;

/**
 * The page's "shareInformation" call: keeps its JSON (url, title, imageUrl) as the share data and
 * shows the share button. Unreadable JSON is ignored.
 */
public class ShareInformationHandler implements BridgeHandler {

    private final WebViewPresenter presenter;

    public ShareInformationHandler(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        DataFromH5Vo h5Data;
        try {
            // A parse failure or a null result returns early, leaving the earlier share data, icon
            // and button as they were.
            h5Data = JsonUtil.fromJson(data, DataFromH5Vo.class);
        } catch (JsonParseException e) {
            return;
        }
        if (h5Data == null) {
            return;
        }
        presenter.h5Data = h5Data;
        // A new page's share starts again from the app icon until its own image is fetched.
        presenter.shareIcon = ImageUtil.getBitmap("", R.mipmap.app_icon);
        // The button is shown only after h5Data is stored, so a tap on it finds the new share
        // data.
        presenter.titleBar.setRightVisibility(View.VISIBLE);
    }
}
