/*
 * Holds a feedback form whose problemContent, contactInfo and commentType fields are bound to the
 * UI. submit checks the problem text, builds a FilmSaveSubCommentRequest aimed at the fixed
 * FEEDBACK target and type, and sends it through FilmService with a FeedbackCallback. A text that
 * fails the check shows a message instead of sending. The presenter's hashCode tags the request so
 * that onDestroy can cancel it.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class FeedbackPresenter extends BaseViewModel {
    public static final String TAG = FeedbackPresenter.class.getSimpleName();

    public ObservableField<String> problemContent = new ObservableField<>();
    public ObservableField<String> contactInfo    = new ObservableField<>();
    /**
     * Starts as SUGGESTED_USE, so a submission made without setCommentType carries that type.
     */
    public ObservableField<String> commentType    = new ObservableField<>("SUGGESTED_USE");

    private FilmService commentService;


    public FeedbackPresenter(Activity context) {
        super(context);
        commentService = (FilmService) ShawshankServiceManager.getSafeShawshankService(
                FilmService.class.getName(), FilmServiceImpl.class.getName());
    }

    public void setCommentType(String type) {
        commentType.set(type);
    }

    public void submit() {
        FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
        request.targetId = "FEEDBACK";
        request.targetType = "FEEDBACK";
        request.commentType = commentType.get();

        // Null or empty text is rejected before trim is reached, so the trimmed length check below
        // never sees null.
        if (StringUtil.isEmpty(problemContent.get())) {
            AndroidUtil.getInstance().showMessage(activity,
                    TicketBaseApplication.getStr(R.string.problem_not_empty));
        } else {
            // Length is measured after trimming. For example, "  abc  " trims to 3 characters and
            // is rejected, while 5 to 800 characters inclusive pass.
            String  content = problemContent.get().trim();
            if (content.length() >= 5
                    && content.length() <= 800) {
                request.content = content;
                // contacts stays unset on the request when contactInfo is null or empty.
                if (!StringUtil.isEmpty(contactInfo.get())) {
                    request.contacts = contactInfo.get();
                }
                // If no service was found, a form that passes the checks is not sent and no
                // message is shown.
                if (commentService != null) {
                    commentService.saveSubComment(hashCode(), request, new FeedbackCallback(this));
                }
            } else {
                AndroidUtil.getInstance().showMessage(activity,
                        TicketBaseApplication.getStr(R.string.problem_input_tip));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentService != null) {
            commentService.cancel(hashCode());
        }
    }
}
