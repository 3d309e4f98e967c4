/*
 * Wires a CommentFilmsPresenter to the views. The header binding takes the presenter's title bar,
 * the list adapter wraps the presenter's films, and the presenter's pageState drives showState
 * through a property callback. Back from the header and from the system both go to the presenter,
 * and onDestroy hands teardown to it as well.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppCache;
import com.quanonix.ticket.app.presenter.discovery.CommentFilmsPresenter;
import com.quanonix.ticket.app.presenter.discovery.PageState;
import com.quanonix.ticket.app.presenter.extras.impl.ToCommentFilmAdapter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding;

/**
 * Films the signed-in user has seen and not yet commented on. Tapping a film opens its page;
 * leaving the screen cancels the request.
 */
public class CommentFilmsActivity extends TicketBaseActivity {

    CommentFilmsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.films_comment);
        presenter = new CommentFilmsPresenter(this);

        IncludeHeaderCommonMvvmBinding header = IncludeHeaderCommonMvvmBinding.bind(findViewById(R.id.films_header));
        header.setPresenter(presenter.titleBar);
        header.setSkin(AppCache.getSkin());
        header.setFirstClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });

        // The adapter is created here and stored on the presenter before loadFilms runs, so the
        // presenter holds the same adapter the list shows.
        presenter.listAdapter = new ToCommentFilmAdapter(presenter.films, presenter.filmAdapter);
        ListView list = (ListView) findViewById(R.id.films_list);
        list.setAdapter(presenter.listAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.openFilm(position);
            }
        });

        // Registered before loadFilms, so any state change caused by the load is drawn.
        presenter.pageState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showState();
            }
        });
        // Draws the initial state once, because the callback fires only on later changes.
        showState();
        presenter.loadFilms();
    }

    /**
     * The state view covers the list while it shows: a spinner while loading, else its text.
     */
    void showState() {
        PageState state = presenter.pageState;
        // showing controls the whole state view, and loading then picks the spinner or the text
        // inside it. For example, showing true with loading false shows the title text.
        findViewById(R.id.films_state).setVisibility(state.showing ? View.VISIBLE : View.GONE);
        findViewById(R.id.films_state_loading).setVisibility(state.loading ? View.VISIBLE : View.GONE);
        TextView text = (TextView) findViewById(R.id.films_state_text);
        text.setVisibility(state.loading ? View.GONE : View.VISIBLE);
        text.setText(state.title);
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
