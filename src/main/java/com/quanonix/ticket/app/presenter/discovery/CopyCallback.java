/*
 * Writes a non-empty copy-text reply into CopyPresenter.copyText. It sets the field to null on an
 * empty reply or on any error, so copyToClipboard has nothing to copy after a failed or blank
 * response.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.common.shawshank.SimpleRequestListener;
import com.quanonix.ticket.common.util.StringUtil;

class CopyCallback extends SimpleRequestListener<String> {

    final CopyPresenter presenter;

    CopyCallback(CopyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);
        if (!StringUtil.isEmpty(s)) {
            presenter.copyText.set(s);
        } else {
            presenter.copyText.set(null);
        }
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        super.onError(code, subCode, msg);
        presenter.copyText.set(null);
    }
}
