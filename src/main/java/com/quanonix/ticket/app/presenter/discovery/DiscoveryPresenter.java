/*
 * Drives the discovery screen: it resolves the selected cinema, requests discovery info for that
 * cinema and the session city code, and turns the returned articles and activities into a
 * sectioned list in a MultiTypeAdapter. The constructor builds the observables, then sets up the
 * header (which may open cinema selection), the adapter, the service and the callback in that
 * order. onResume and onActivityResult both go through CinemaHelper.updateCinema and reload only
 * when nothing is loaded, the cinema changed or a fresh load is asked for. bindDiscovery rebuilds
 * the item lists and either shows an empty page state or refills the adapter. The open methods
 * navigate through PageRouter only while the activity is alive.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.binding.MultiTypeAdapter;
import com.quanonix.mvvm.adapter.handler.ItemHandler;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppSession;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.discovery.HeaderPresenter;
import com.quanonix.ticket.app.presenter.helper.CinemaHelper;
import com.quanonix.ticket.app.presenter.params.builder.ArticleDetailParams;
import com.quanonix.ticket.app.presenter.params.builder.CinemaListParams;
import com.quanonix.ticket.app.presenter.params.builder.WebPageParams;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.ui.web.WebUrlHelper;
import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.util.CollectionUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.router.PageRouter;

import java.util.ArrayList;
import java.util.HashMap;

public class DiscoveryPresenter extends BaseViewModel {
    public HeaderPresenter header;
    private CinemaVo cinema;
    public ObservableBoolean loading;
    public ObservableBoolean expanded;
    public ObservableField<String> cinemaName;
    public ObservableField<String> errorText;
    public PageState stateView;
    public ObservableInt selectedTab;
    public ObservableField<MultiTypeAdapter<Object>> adapter;
    /**
     * Taken from this instance's hashCode and passed with every getDiscoveryInfo call, so requests
     * carry a tag tied to this presenter.
     */
    private int requestTag = hashCode();
    private ArrayList<Object> articleItems = new ArrayList<>();
    private ArrayList<Object> activityItems = new ArrayList<>();
    /**
     * Within this class loaded is only ever cleared; refresh loads whenever it is false.
     */
    boolean loaded;
    private DiscoveryService service;
    private RequestCallback<DiscoveryActivityMo> callback;
    private final String sourceType = "2";

    public DiscoveryPresenter(Activity context) {
        super(context);
        this.loading = new ObservableBoolean(false);
        this.expanded = new ObservableBoolean();
        this.cinemaName = new ObservableField<>();
        this.errorText = new ObservableField<>();
        this.stateView = new PageState();
        this.selectedTab = new ObservableInt(-100);
        this.adapter = new ObservableField<>();
        // refreshHeader never calls loadData, so running it before initService and initCallback
        // does not touch the still-null service.
        this.refreshHeader();
        this.initAdapter();
        this.initService();
        this.initCallback();
    }

    /**
     * Item classes are keyed by class name in both maps, and DiscoveryHeaderVo appears only in the
     * first. Three item handlers are registered for activities, articles and show-more rows; none
     * is registered for headers.
     */
    private void initAdapter() {
        HashMap<String, Integer> viewTypes = new HashMap<>();
        viewTypes.put(ActivityVo.class.getName(), 1);
        viewTypes.put(ArticleVo.class.getName(), 13);
        viewTypes.put(DiscoveryHeaderVo.class.getName(), 59);
        viewTypes.put(ShowMoreVo.class.getName(), 202);
        HashMap<String, Integer> spanCounts = new HashMap<>();
        spanCounts.put(ActivityVo.class.getName(), 5);
        spanCounts.put(ArticleVo.class.getName(), 15);
        spanCounts.put(ShowMoreVo.class.getName(), 164);
        // Starts with null items; fillAdapter resets items itself before adding sections.
        MultiTypeAdapter<Object> bindingAdapter = new MultiTypeAdapter<>(null, viewTypes, spanCounts);
        SparseArray<ItemHandler> viewHolderFactories = new SparseArray<>();
        viewHolderFactories.put(128, this.activityFactory());
        viewHolderFactories.put(130, this.articleFactory());
        viewHolderFactories.put(199, this.showMoreFactory());
        bindingAdapter.setHandlers(viewHolderFactories);
        this.adapter.set(bindingAdapter);
    }

    private void initService() {
        this.service = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
    }

    private void initCallback() {
        this.callback = new DiscoveryCallback(this);
    }

    /**
     * New lists are created on every call, so items from an earlier response never carry over, and
     * a null discovery leads straight to the empty state. Example: 0 articles and 0 activities
     * show the no_discoveries message with the empty_data image; 3 activities and 1 article hide
     * the page state and call fillAdapter.
     */
    void bindDiscovery(DiscoveryActivityMo discovery) {
        this.articleItems = new ArrayList<>();
        this.activityItems = new ArrayList<>();
        if (discovery != null) {
            // A list that CollectionUtil reports empty is skipped; each model is wrapped
            // one-to-one in its view object.
            if (!CollectionUtil.getInstance().isEmpty(discovery.articles) && discovery.articles.size() > 0) {
                for (ArticleMo article : discovery.articles) {
                    this.articleItems.add(new ArticleVo(article));
                }
            }

            if (!CollectionUtil.getInstance().isEmpty(discovery.activities) && discovery.activities.size() > 0) {
                for (ActivityMo activity : discovery.activities) {
                    this.activityItems.add(new ActivityVo(activity));
                }
            }
        }

        if (this.articleItems.size() == 0 && this.activityItems.size() == 0) {
            PageStateHelper.show(this.stateView, TicketApplication.getStr(R.string.no_discoveries), true, true, R.mipmap.empty_data);
        } else {
            this.stateView.setShowing(false);
            this.fillAdapter();
        }

    }

    /**
     * Activities come first, then articles; each section is a header, its items, and a ShowMoreVo
     * when the section has at least 2 items. Example: 3 activities and 1 article give 7 rows:
     * activity header, 3 activities, show more, article header, 1 article.
     */
    private void fillAdapter() {
        this.adapter.get().setItems(null);
        if (!CollectionUtil.getInstance().isEmpty(this.activityItems) && this.activityItems.size() > 0) {
            DiscoveryHeaderVo activityHeader = new DiscoveryHeaderVo(R.string.iconf_favourable_icon, R.string.fav_activity, false, true);
            this.adapter.get().addItem(activityHeader);
            this.adapter.get().addItems(this.activityItems);
            if (this.activityItems.size() >= 2) {
                ShowMoreVo showMore = new ShowMoreVo(ActivityVo.class.getName(), true);
                this.adapter.get().addItem(showMore);
            }
        }

        if (!CollectionUtil.getInstance().isEmpty(this.articleItems) && this.articleItems.size() > 0) {
            // True when the adapter already holds rows, which here means the activity section was
            // added above the article header.
            boolean single = !CollectionUtil.getInstance().isEmpty(this.adapter.get().items);
            DiscoveryHeaderVo articleHeader = new DiscoveryHeaderVo(R.string.iconf_newest, R.string.articles_newest, single, true);
            this.adapter.get().addItem(articleHeader);
            this.adapter.get().addItems(this.articleItems);
            if (this.articleItems.size() >= 2) {
                ShowMoreVo showMore = new ShowMoreVo(ArticleVo.class.getName(), true);
                this.adapter.get().addItem(showMore);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // skipSelect is true, so resuming never opens cinema selection; with fresh false it loads
        // only when loaded is false.
        this.refresh(true, false);
    }

    /**
     * loading is set to fresh before the cinema check, so with no cinema the flag is still set but
     * no request is sent.
     */
    public void loadData(boolean fresh) {
        this.loading.set(fresh);
        if (this.cinema != null) {
            GetDiscoveryInfoSupportActivityRequest request = new GetDiscoveryInfoSupportActivityRequest(this.cinema.getCinemaLinkId(), AppSession.getCityCode());
            this.service.getDiscoveryInfo(this.requestTag, request, this.callback);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the cinema selection started by openCinemaSelect
        if (resultCode == Activity.RESULT_OK && requestCode == 70) {
            AppSession.setCityCode(AppSession.getCityCode());
            this.cinema = CinemaHelper.getInstance().updateCinema(this.cinema, false);
            // The reload runs only when updateCinema flags a change, and the flag is cleared here
            // so a later refresh does not reload again.
            if (this.cinema != null && this.cinema.changeLoadedToFalse) {
                this.loaded = false;
                this.cinema.changeLoadedToFalse = false;
                this.loadData(false);
            }

            if (this.cinema != null) {
                this.header.setName(this.cinema.getName());
            } else {
                // With no cinema after selection, only the error text changes; the header keeps
                // its previous name.
                this.errorText.set(TicketApplication.getStr(R.string.pls_select_cinema));
            }
        }

    }

    /**
     * The header is created once, with both sides hidden, an empty name and the discovery title. A
     * missing cinema or an empty cinema name opens the selection screen instead of filling the
     * header.
     */
    public void refreshHeader() {
        if (this.header == null) {
            this.header = new DiscoveryHeaderState(View.GONE, "", View.GONE, null, TicketApplication.getStr(R.string.discovery));
        }

        this.cinema = AppSession.getSelectedCinema();
        if (this.cinema != null && !StringUtil.isEmpty(this.cinema.getName())) {
            this.header.setLeftVisibility(View.VISIBLE);
            this.header.setName(this.cinema.getName());
            this.header.setVisibility(View.VISIBLE);
        } else {
            this.openCinemaSelect();
        }

    }

    /**
     * Example: with no cinema, refresh(false, x) opens selection, while refresh(true, false) falls
     * through to loadData when not yet loaded, which sends nothing. With a cinema, refresh(true,
     * true) always reloads.
     */
    public void refresh(boolean skipSelect, boolean fresh) {
        this.cinema = CinemaHelper.getInstance().updateCinema(this.cinema, false);
        if (this.cinema != null && this.cinema.changeLoadedToFalse) {
            this.loaded = false;
            this.cinema.changeLoadedToFalse = false;
            this.header.setName(this.cinema.getName());
        }

        if (this.cinema == null && !skipSelect) {
            this.openCinemaSelect();
        } else if (!this.loaded || fresh) {
            this.loadData(fresh);
        }

    }

    private ItemHandler activityFactory() {
        return new ActivityItemHandler(this);
    }

    private ItemHandler articleFactory() {
        return new ArticleItemHandler(this);
    }

    private ItemHandler showMoreFactory() {
        return new ShowMoreItemHandler(this);
    }

    /**
     * The chooser is opened without the show-all option and with request code 70, which
     * onActivityResult matches on return.
     */
    public void openCinemaSelect() {
        if (this.activity != null && !this.activity.isFinishing()) {
            PageRouter.cinemaList().params(CinemaListParams.create().setShowAll(false)).goForResult(this.activity, 70);
        }

    }

    /**
     * If either id is empty, the link is the base URL plus a data parameter holding an encoded
     * empty string. Otherwise it is buildUrl of "topicid,topic,channelId", for example
     * "12,topic,3" for topic 12 and channel 3. Both cases use the fav_activity title.
     */
    public void openTopicPage(String topicid, String channelId) {
        if (this.activity != null && !this.activity.isFinishing()) {
            StringBuilder topicLink = new StringBuilder();
            if (StringUtil.isEmpty(topicid) || StringUtil.isEmpty(channelId)) {
                topicLink.append(WebUrlHelper.getBaseUrl());
                topicLink.append("&data=" + WebUrlHelper.encodeData(""));
            } else {
                topicLink.append(WebUrlHelper.buildUrl(topicid + ",topic," + channelId));
            }

            PageRouter.webPage().params(WebPageParams.create().setUrl(topicLink.toString()).setTitle(TicketApplication.getStr(R.string.fav_activity))).go(this.activity);
        }

    }

    /**
     * Like the other open methods, this does nothing when the activity is null or finishing.
     */
    public void openArticle(ArticleVo articleVo) {
        if (this.activity != null && !this.activity.isFinishing()) {
            PageRouter.articleDetail().params(ArticleDetailParams.create().setArticle(articleVo)).go(this.activity);
        }

    }

    public void openAbout() {
        if (this.activity != null && !this.activity.isFinishing()) {
            PageRouter.about().go(this.activity);
        }

    }
}
