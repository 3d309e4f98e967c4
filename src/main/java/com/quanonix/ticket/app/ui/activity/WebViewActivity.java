/*
 * Hosts a web page driven by WebViewPresenter. The activity wires the header buttons, the bridge
 * web view and its lifecycle events to the presenter, which handles title, loading, back and
 * share. The route's params are read once in onCreate, and when they are absent nothing is loaded.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppCache;
import com.quanonix.ticket.app.presenter.discovery.WebViewPresenter;
import com.quanonix.ticket.app.presenter.params.builder.WebPageParams;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding;
import com.quanonix.ticket.router.PageRouter;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * Shows an H5 page (the web page route's url and title) in a bridge web view under the common
 * header: back on the left, share on the right once the page gives its share information.
 */
public class WebViewActivity extends TicketBaseActivity {

    WebViewPresenter presenter;
    private BridgeWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_web_view);
        presenter = new WebViewPresenter();
        // Set before anything else, so every later presenter call already has the activity.
        presenter.activity = this;

        IncludeHeaderCommonMvvmBinding header = IncludeHeaderCommonMvvmBinding.bind(findViewById(R.id.web_header));
        // Binds the header to the presenter's title bar model and to the cached skin.
        header.setPresenter(presenter.titleBar);
        header.setSkin(AppCache.getSkin());
        header.setFirstClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });
        header.setSecondClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onShare();
            }
        });

        webView = (BridgeWebView) findViewById(R.id.web_view);
        // The web view is attached before the title and URL are handed to the presenter below.
        presenter.attachWebView(new SimpleBridgeWebViewUtil(webView));
        WebPageParams params = PageRouter.params(this);
        if (params != null) {
            // An empty title is skipped, so the header keeps the title the presenter already has.
            if (!StringUtil.isEmpty(params.getTitle())) {
                presenter.setTitle(params.getTitle());
            }
            presenter.loadUrl(params.getUrl());
        }
        // Applies pending header bindings now, after the title may have changed, rather than on
        // the next frame.
        header.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity here; the presenter's
        // onBackPressed takes over, as it does for the header's back button.
        presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog shown through DialogManager.showProgress so it does not outlive the
        // activity. The presenter is torn down before the web view it was attached to is
        // destroyed.
        DialogManager.getInstance().dismissProgress();
        presenter.onDestroy();
        webView.destroy();
        super.onDestroy();
    }
}
