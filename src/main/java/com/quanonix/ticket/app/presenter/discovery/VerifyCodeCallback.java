/*
 * Handles a verification-code request for VerifyCodePresenter. It shows a loading dialog only
 * while the activity exists and is not finishing. On either outcome it dismisses the dialog and
 * clears the presenter's pendingRequest. Success starts the resend countdown with the timeout from
 * the response, and failure shows the server message or the send_code_fail string.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

class VerifyCodeCallback extends SimpleRequestListener<VerifyCodeMo> {

    final VerifyCodePresenter presenter;

    VerifyCodeCallback(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            DialogManager.getInstance().showLoading(presenter.activity, "", false);
        }
    }

    @Override
    public void onSuccess(VerifyCodeMo data) {
        DialogManager.getInstance().dismissLoading();
        presenter.startCountDown(data.smsCodeResendTimeoutMesc);
        // Cleared on both the success and the error path, so pendingRequest does not outlive the
        // request it held.
        presenter.pendingRequest = null;
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        DialogManager.getInstance().dismissLoading();
        presenter.pendingRequest = null;
        // Shows nothing once the activity is gone, as onStart does.
        if (presenter.activity == null) {
            return;
        }
        if (!StringUtil.isEmpty(msg)) {
            AndroidUtil.getInstance().showMessage(presenter.activity, msg);
        } else {
            AndroidUtil.getInstance().showMessage(presenter.activity, presenter.activity.getString(R.string.send_code_fail));
        }
    }
}
