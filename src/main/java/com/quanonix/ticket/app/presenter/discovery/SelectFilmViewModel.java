/*
 * Holds the bindable fields of the select-film screen and derives four values from film, empty and
 * two private flags. The constructor records their starting values and listens to film and empty.
 * Every change then runs update, which compares each derived value with the last one recorded and
 * notifies only those that differ. 隐藏排期 and showTips change the flags and also go through update,
 * so no caller notifies directly. A newly chosen film clears the hidden flag, and the tips are
 * cleared whenever the schedule stops showing.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.binding.ItemBinding;
import com.quanonix.mvvm.binding.state.LoadState;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * State of the select-film screen: the cinema, its films and the schedule of the chosen film.
 * The schedule shows while a film is chosen and the list is not empty, until it is hidden; a
 * newly chosen film shows it again. Its tips icon opens the tips under the schedule and, now a
 * back arrow, closes them. Derived values notify with their property ids: 4 scheduleVisible,
 * 7 assertBottom, 122 assertBackVisibility, 121 assertBackIcon.
 */
public class SelectFilmViewModel extends BaseViewModel {

    public final ObservableField<Object> payload = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean empty = new ObservableBoolean();
    public final ObservableField<ItemBinding<CinemaFilmVo>> filmList = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<CinemaFilmVo> film = new ObservableField<>();
    public final ObservableField<CinemaVo> cinema = new ObservableField<>();
    public final ObservableInt count = new ObservableInt();
    public final ObservableInt index = new ObservableInt();
    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableField<String> scheduleTitle = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean();
    public final ObservableField<PageState> filmShowState = new ObservableField<>();
    public final ObservableField<String> bannerText = new ObservableField<>();
    public final ObservableField<ItemBinding<ScheduleVo>> scheduleList = new ObservableField<>();
    public final ObservableBoolean visibility = new ObservableBoolean();
    public final ObservableInt column = new ObservableInt();
    public final ObservableField<LoadState> headerState = new ObservableField<>();
    public final ObservableField<ItemBinding<ActivitySimpleVo>> activityList = new ObservableField<>();
    public final ObservableField<ItemBinding<DateSchedulesVo>> dateList = new ObservableField<>();
    public final ObservableBoolean bindEnabled = new ObservableBoolean();
    public View.OnClickListener cinemaClickListener;
    public View.OnClickListener cinemaDetailClickListener;
    public View.OnClickListener bindCardClickListener;
    public View.OnClickListener closeBindCardClickListener;
    public View.OnClickListener refreshClickListener;
    public View.OnClickListener loginClickListener;

    /**
     * Set by 隐藏排期 and reset only when film changes, so hiding lasts until another film is chosen.
     */
    private boolean scheduleHidden;
    /**
     * Toggled by showTips and forced to false by update whenever the schedule is not visible.
     */
    private boolean tipsShown;
    /**
     * The last fields hold the values last notified, so update sends a notification only when a
     * value actually changes.
     */
    private boolean lastScheduleVisible;
    private boolean lastBottom;
    private int lastBackVisibility;
    private int lastBackIconRes;

    public SelectFilmViewModel(Activity activity) {
        super(activity);
        // At construction film is null, so these record: schedule not visible, bottom off, back
        // icon GONE and the tips glyph.
        lastScheduleVisible = scheduleVisible();
        lastBottom = assertBottom();
        lastBackVisibility = assertBackVisibility();
        lastBackIconRes = backIconRes();
        film.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The flag is reset before update, so a new film shows its schedule even when the
                // previous one was hidden.
                scheduleHidden = false;
                update();
            }
        });
        empty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                update();
            }
        });
    }

    public boolean assertLoading() {
        return loading.get();
    }

    /**
     * The schedule of the chosen film shows unless the list is empty or it was hidden.
     */
    public boolean scheduleVisible() {
        // Example: a chosen film, a non-empty list and no hiding give true; setting empty to true
        // gives false, and update then drops the tips.
        return !empty.get() && film.get() != null && !scheduleHidden;
    }

    /**
     * The tips icon belongs to the schedule.
     */
    public int assertBackVisibility() {
        return scheduleVisible() ? View.VISIBLE : View.GONE;
    }

    /**
     * The tips glyph, or a back arrow while the tips show.
     */
    public String assertBackIcon() {
        return TicketApplication.getStr(backIconRes());
    }

    /**
     * The bottom strip under the schedule shows while the tips do.
     */
    public boolean assertBottom() {
        // Depends on tipsShown, which update clears when the schedule hides, so the strip never
        // outlasts the schedule.
        return scheduleVisible() && tipsShown;
    }

    /**
     * Hides the schedule (and its tips).
     */
    public void 隐藏排期() {
        scheduleHidden = true;
        update();
    }

    /**
     * Shows the tips under the schedule; while they show, the same icon closes them.
     */
    public void showTips() {
        // Ignored while the schedule is not visible; otherwise the first call opens the tips and
        // the second closes them.
        if (scheduleVisible()) {
            tipsShown = !tipsShown;
            update();
        }
    }

    /**
     * Shows the viewing guide in a message dialog.
     */
    public void 观影指南() {
        // With a null activity no dialog is shown.
        if (activity != null) {
            AndroidUtil.getInstance().showMessage(activity, TicketApplication.getStr(R.string.film_guide));
        }
    }

    private int backIconRes() {
        return tipsShown ? R.string.iconf_xiangzuojiantou : R.string.iconf_tips;
    }

    /**
     * Drops the tips with the schedule and notifies each derived value that changed.
     */
    private void update() {
        // The tips are cleared first, so the comparisons below already see them off when the
        // schedule hides. Example: choosing a film with the tips off notifies 4 and 122; showTips
        // then notifies 7 and 121; 隐藏排期 afterwards notifies all four.
        if (!scheduleVisible()) {
            tipsShown = false;
        }
        if (lastScheduleVisible != scheduleVisible()) {
            // For a boolean, a difference means the new value is the negation, so flipping the
            // stored value is the same as storing the new one.
            lastScheduleVisible = !lastScheduleVisible;
            notifyPropertyChanged(4);
        }
        if (lastBottom != assertBottom()) {
            lastBottom = !lastBottom;
            notifyPropertyChanged(7);
        }
        if (lastBackVisibility != assertBackVisibility()) {
            lastBackVisibility = assertBackVisibility();
            notifyPropertyChanged(122);
        }
        // Compared by resource id rather than by string, so detecting a change needs no string
        // lookup.
        if (lastBackIconRes != backIconRes()) {
            lastBackIconRes = backIconRes();
            notifyPropertyChanged(121);
        }
    }
}
