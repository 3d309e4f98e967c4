/*
 * Backs a screen listing films that wait for a comment. loadFilms asks FilmService for them
 * through a ToCommentFilmsCallback, openFilm routes to the film page for one entry of films, and
 * onDestroy cancels the request. The presenter's hashCode is the tag for both the request and the
 * cancel call, so both must use the same value.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.item.BindingItem;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.extras.impl.FilmParamsMaker;
import com.quanonix.ticket.app.presenter.extras.impl.ToCommentFilmAdapter;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.router.PageRouter;

import java.util.ArrayList;
import java.util.List;

public class CommentFilmsPresenter extends BaseViewModel {


    public ToCommentFilmAdapter     listAdapter;
    public PageState                pageState   = new PageState();
    public List<FilmSimpleVo>       films       = new ArrayList<>();
    public DiscoveryHeaderState     titleBar    = new DiscoveryHeaderState(View.VISIBLE, TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null,
            TicketBaseApplication.getStr(R.string.to_comment_films));
    public BindingItem<FilmSimpleVo> filmAdapter = new BindingItem<>(null, 94, 95);

    FilmService                   service;


    public CommentFilmsPresenter(Activity activity) {
        super(activity);

        // Looks the service up by its interface name, with FilmServiceImpl's class name given as
        // the fallback implementation.
        service = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
    }

    public void loadFilms() {
        // The request is sent with no fields filled. Results are delivered to
        // ToCommentFilmsCallback, which is handed this presenter.
        service.getToCommentFilms(hashCode(), new ToCommentFilmsRequest(), new ToCommentFilmsCallback(this));
    }

    public void openFilm(int position) {

        // position indexes films directly, so it must lie between 0 and films.size() - 1, or get
        // throws IndexOutOfBoundsException. FilmParamsMaker turns the chosen FilmSimpleVo into the
        // route parameters.
        PageRouter.filmPage().params(FilmParamsMaker.getInstance().make(films.get(position))).go(activity);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whatever was started under the same hashCode tag that loadFilms used.
        service.cancel(hashCode());
    }
}
