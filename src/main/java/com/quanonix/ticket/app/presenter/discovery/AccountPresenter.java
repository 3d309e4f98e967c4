/*
 * Loads the account level and exposes loading, error and retry state for binding. loadLevel sends
 * the query tagged with this object's hash code. AccountLevelCallback reports failures through
 * showError. onDestroy cancels requests sent under that same tag.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.service.MemberService;
import com.quanonix.ticket.biz.service.impl.MemberServiceImpl;

/**
 * Fetches the signed-in user's account level into AccountLevelStore. While it loads, loading is
 * true and loadingText shows messages 133; a failure fills errorText and keeps errorAction, which
 * fetches again.
 */
public class AccountPresenter extends BaseViewModel {

    public final ObservableField<String> loadingText = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * The failure shown, or null while there is none.
     */
    public final ObservableField<String> errorText = new ObservableField<>();
    /**
     * Texts by key: 133 the loading text, 134 the error shown when the server gives none.
     */
    public final SparseArray<String> messages = new SparseArray<>();
    /**
     * This is a method reference bound to this presenter, so a retry runs loadLevel again, which
     * clears the error first.
     */
    public final Runnable errorAction = this::loadLevel;
    /**
     * What runs when the user retries after a failure; errorAction once an error was shown.
     */
    public Runnable retryAction;

    private final MemberService service;

    public AccountPresenter(Activity activity) {
        super(activity);
        messages.put(133, activity.getString(R.string.misc_level_loading));
        messages.put(134, activity.getString(R.string.misc_level_fail));
        // When getSafeShawshankService gives null, loadLevel does nothing and onDestroy skips
        // cancelling.
        service = (MemberService) ShawshankServiceManager.getSafeShawshankService(
                MemberService.class.getName(), MemberServiceImpl.class.getName());
    }

    public void loadLevel() {
        // No second query is sent while loading is set, so repeated retry taps during a load make
        // only one request.
        if (service != null && !loading.get()) {
            // Clearing the error before sending hides the old failure as soon as a retry starts.
            errorText.set(null);
            service.queryAccountLevel(hashCode(), new AccountLevelCallback(this));
        }
    }

    void showError(String message, Runnable action) {
        // retryAction is set before errorText, so anything reacting to the new error text already
        // sees the matching action.
        retryAction = action;
        errorText.set(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (service != null) {
            service.cancel(hashCode());
        }
    }
}
