/*
 * Shows a loading dialog while a feedback submission runs and dismisses it on either outcome. On
 * success it finishes the FeedbackPresenter's activity and opens the feedback-done page. On error
 * it shows the server message, or the commit_fail string when that message is empty.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.RequestListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.router.PageRouter;

class FeedbackCallback implements RequestListener<BaseMo> {

    final FeedbackPresenter presenter;


    FeedbackCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(presenter.activity, null, false);
    }

    @Override
    public void onSuccess(BaseMo data) {
        DialogManager.getInstance().dismissLoading();
        // finish only schedules the activity to close, so the same activity can still serve as the
        // context for starting the next page.
        presenter.activity.finish();
        PageRouter.feedbackDonePage().go(presenter.activity);
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        DialogManager.getInstance().dismissLoading();
        if (!AndroidUtil.getInstance().isEmpty(msg)) {
            AndroidUtil.getInstance().showMessage(presenter.activity, msg);
        } else {
            AndroidUtil.getInstance().showMessage(presenter.activity,
                    TicketBaseApplication.getStr(R.string.commit_fail));
        }
    }

    @Override
    public void onResult(boolean netError, BaseMo data) {

    }

}
