/*
 * Builds the header binding and the list, then lets DiscoveryPresenter drive them. The presenter's
 * stateView and errorText fields share one callback that redraws everything through render.
 * Resume, activity results and destroy are forwarded to the presenter, and after a result a
 * selected cinema in AppSession clears the error text.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppCache;
import com.quanonix.ticket.app.base.AppSession;
import com.quanonix.ticket.app.presenter.discovery.DiscoveryPresenter;
import com.quanonix.ticket.app.presenter.discovery.PageState;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.databinding.IncludeHeaderSelectCinemaBinding;

/**
 * Discovery screen: the selected cinema's activities and articles. The header shows the cinema
 * and opens cinema selection when tapped; the page state replaces the list when it is empty.
 */
public class DiscoveryActivity extends TicketBaseActivity {

    DiscoveryPresenter presenter;
    private View stateView;
    private ImageView stateImage;
    private TextView stateText;
    private TextView errorView;
    private RecyclerView list;

    /**
     * Held in a field so the same callback instance serves both observed fields.
     */
    private final Observable.OnPropertyChangedCallback render = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            render();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discovery_activity);
        stateView = findViewById(R.id.discovery_state);
        stateImage = (ImageView) findViewById(R.id.discovery_state_image);
        stateText = (TextView) findViewById(R.id.discovery_state_text);
        errorView = (TextView) findViewById(R.id.discovery_error);
        list = (RecyclerView) findViewById(R.id.discovery_list);
        list.setLayoutManager(new LinearLayoutManager(this));

        presenter = new DiscoveryPresenter(this);
        IncludeHeaderSelectCinemaBinding header = IncludeHeaderSelectCinemaBinding.inflate(getLayoutInflater());
        header.setPresenter(presenter.header);
        header.setSkin(AppCache.getSkin());
        // Header taps go to openCinemaSelect, and the result arrives in onActivityResult.
        header.setClickListener(v -> presenter.openCinemaSelect());
        ((ViewGroup) findViewById(R.id.discovery_header)).addView(header.getRoot());
        // The adapter is read once here; the list is not given a new adapter anywhere in this
        // class.
        list.setAdapter(presenter.adapter.get());
        presenter.stateView.addOnPropertyChangedCallback(render);
        presenter.errorText.addOnPropertyChangedCallback(render);
        // Drawn once by hand, because the callbacks fire only on later changes.
        render();
    }

    private void render() {
        PageState state = presenter.stateView;
        stateView.setVisibility(state.showing ? View.VISIBLE : View.GONE);
        // The list and the state view are exclusive: one is visible exactly when the other is
        // gone.
        list.setVisibility(state.showing ? View.GONE : View.VISIBLE);
        stateText.setText(state.title);
        // A code of 0 keeps the current image; any other value is used as a drawable resource id.
        if (state.code != 0) {
            stateImage.setImageResource(state.code);
        }
        String error = presenter.errorText.get();
        errorView.setText(error);
        // Only null hides the error view. An empty string still leaves it visible with no text.
        errorView.setVisibility(error == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        // Checked after the presenter has handled the result, so any change it made to the session
        // is seen.
        if (AppSession.getSelectedCinema() != null) {
            // The "select a cinema" notice shows only while no cinema is selected.
            presenter.errorText.set(null);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
