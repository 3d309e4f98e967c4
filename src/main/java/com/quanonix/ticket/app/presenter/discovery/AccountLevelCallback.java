/*
 * Drives an AccountPresenter while an AccountExtendMo request runs. It sets the presenter's
 * loading text and flag on start and clears the flag on either outcome. On success it stores the
 * returned level number in AccountLevelStore. On failure it passes the error message, or a
 * fallback from the presenter's messages, to showError with the presenter's errorAction.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.app.base.AccountLevelStore;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;
import com.quanonix.ticket.common.util.StringUtil;

class AccountLevelCallback extends SimpleRequestListener<AccountExtendMo> {

    final AccountPresenter presenter;

    AccountLevelCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.loadingText.set(presenter.messages.get(133));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(AccountExtendMo data) {
        presenter.loading.set(false);
        // The stored level stays unchanged when the response or its levelNumber is missing.
        // levelNumber must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException out of this callback.
        if (data != null && !StringUtil.isEmpty(data.levelNumber)) {
            AccountLevelStore.setLevel(Integer.parseInt(data.levelNumber));
        }
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        presenter.loading.set(false);
        // The server may send no message, so a preset text from the same messages source as the
        // loading text is shown in its place.
        if (msg == null) {
            msg = presenter.messages.get(134);
        }
        presenter.showError(msg, presenter.errorAction);
    }

}
