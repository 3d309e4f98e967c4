/*
 * Drives CommentFilmsPresenter's films list and pageState through one request. onStart shows
 * loading; onSuccess rebuilds films and refreshes the adapter. onError leaves films untouched and
 * shows the error in the state. onResult does nothing.
 */
package com.quanonix.ticket.app.presenter.discovery;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.model.FilmMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.RequestListener;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.List;

/**
 * Fills the films-to-comment list. The page state shows loading while the request runs, then the
 * empty text when no film waits, or the error (the server message, else the network hint).
 */
public class ToCommentFilmsCallback implements RequestListener<List<FilmMo>> {

    final CommentFilmsPresenter presenter;

    public ToCommentFilmsCallback(CommentFilmsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // empty is cleared so that an earlier empty result is not still marked during the new
        // load.
        presenter.pageState.setEmpty(false);
        presenter.pageState.setLoading(true);
        presenter.pageState.setShowing(true);
    }

    @Override
    public void onSuccess(List<FilmMo> data) {
        // The list is rebuilt rather than appended, so repeated loads never duplicate films; a
        // null result counts as no films.
        presenter.films.clear();
        if (data != null) {
            for (FilmMo film : data) {
                presenter.films.add(new FilmSimpleVo(film));
            }
        }
        // The adapter may not exist yet; the rebuilt list is then simply kept for it.
        if (presenter.listAdapter != null) {
            presenter.listAdapter.notifyDataSetChanged();
        }
        presenter.pageState.setLoading(false);
        // With no films the state stays shown with the none text; with films it is hidden so the
        // list is visible.
        if (presenter.films.isEmpty()) {
            presenter.pageState.setTitle(TicketBaseApplication.getStr(R.string.films_none));
            presenter.pageState.setEmpty(true);
        } else {
            presenter.pageState.setShowing(false);
        }
    }

    @Override
    public void onError(int code, int subCode, String msg) {
        presenter.pageState.setLoading(false);
        // The error code goes into the state's code and the message into its title, while showing
        // stays true from onStart.
        presenter.pageState.setCode(code);
        presenter.pageState.setTitle(StringUtil.isEmpty(msg) ? presenter.pageState.networkHint : msg);
    }

    @Override
    public void onResult(boolean netError, List<FilmMo> data) {

    }
}
