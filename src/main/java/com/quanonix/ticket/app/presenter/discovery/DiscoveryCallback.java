/*
 * Ends the presenter's loading on either outcome. On success it sets presenter.loaded before
 * binding the data. Errors only raise a toast, using the network hint when the server sent no
 * message, so the list keeps whatever it showed before.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

/**
 * Receives the discovery info of the presenter's cinema: a result is bound to the list and marks
 * the presenter loaded; an error ends the loading and is shown as a toast.
 */
public class DiscoveryCallback extends SimpleRequestListener<DiscoveryActivityMo>
        implements RequestCallback<DiscoveryActivityMo> {

    private final DiscoveryPresenter presenter;

    public DiscoveryCallback(DiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DiscoveryActivityMo data) {
        // loaded is set before binding, so code run during bindDiscovery already sees the
        // presenter as loaded.
        presenter.loaded = true;
        presenter.loading.set(false);
        presenter.bindDiscovery(data);
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        // loaded is left as it was, so a failed refresh after a success still counts as loaded.
        presenter.loading.set(false);
        AndroidUtil.getInstance().showToast(StringUtil.isEmpty(msg)
                ? TicketBaseApplication.getStr(R.string.check_net_work) : msg);
    }
}
