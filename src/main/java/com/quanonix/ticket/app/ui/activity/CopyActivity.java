/*
 * Mirrors the CopyPresenter's copyText and selected fields into a text view and a switch through
 * one shared callback. Each button press is sent to the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.discovery.CopyPresenter;
import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 * Shows the server's text with a button to copy it, the stored switch and a link to the detail
 * page.
 */
public class CopyActivity extends TicketBaseActivity {

    CopyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.films_copy);
        presenter = new CopyPresenter(this);

        final TextView text = (TextView) findViewById(R.id.films_copy_text);
        final Switch selected = (Switch) findViewById(R.id.films_copy_switch);
        // One callback serves both fields and redraws both views, whichever field changed.
        Observable.OnPropertyChangedCallback show = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                text.setText(presenter.copyText.get());
                selected.setChecked(presenter.selected.get());
            }
        };
        presenter.copyText.addOnPropertyChangedCallback(show);
        presenter.selected.addOnPropertyChangedCallback(show);
        // Called by hand once to show the initial values; its arguments are not read.
        show.onPropertyChanged(null, 0);

        // The switch shows the presenter's value; a tap goes through the presenter, which stores it.
        selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleSelected();
                // Setting the switch again after toggleSelected overrides the switch's own toggle,
                // so it shows whatever the presenter holds. For example, if toggleSelected leaves
                // the value false, the switch shows off.
                selected.setChecked(presenter.selected.get());
            }
        });
        findViewById(R.id.films_copy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.copyToClipboard();
            }
        });
        findViewById(R.id.films_open_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openPage();
            }
        });
    }
}
