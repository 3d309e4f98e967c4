package com.quanonix.ticket.app.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AccountLevelStore;
import com.quanonix.ticket.app.presenter.discovery.AccountPresenter;
import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 * Shows the signed-in user's account level, fetched on opening; a failure shows its message and a
 * retry button.
 */
public class AccountActivity extends TicketBaseActivity {

    AccountPresenter presenter;
    private TextView levelText;
    private TextView loadingText;
    private TextView errorText;
    private View retryButton;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_activity_account);
        levelText = (TextView) findViewById(R.id.misc_level);
        loadingText = (TextView) findViewById(R.id.misc_loading_text);
        errorText = (TextView) findViewById(R.id.misc_error);
        retryButton = findViewById(R.id.misc_retry);
        presenter = new AccountPresenter(this);
        retryButton.setOnClickListener(v -> presenter.retryAction.run());
        Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refresh();
            }
        };
        presenter.loading.addOnPropertyChangedCallback(refresh);
        presenter.errorText.addOnPropertyChangedCallback(refresh);
        presenter.loadLevel();
    }

    private void refresh() {
        boolean loading = presenter.loading.get();
        loadingText.setText(presenter.loadingText.get());
        loadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!loading) {
            // The callback clears loading before it stores the level: read it once it returned.
            handler.post(this::showLevel);
        }
        String error = presenter.errorText.get();
        errorText.setText(error);
        errorText.setVisibility(error != null ? View.VISIBLE : View.GONE);
        retryButton.setVisibility(error != null ? View.VISIBLE : View.GONE);
    }

    private void showLevel() {
        int level = AccountLevelStore.getLevel();
        if (level != AccountLevelStore.NONE) {
            levelText.setText(getString(R.string.misc_level, level));
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        presenter.onDestroy();
        super.onDestroy();
    }
}
