/*
 * Sends the phone text to VerifyCodePresenter on each send tap. It also listens to the presenter
 * itself, copying getSendText onto the button whenever PROP_SEND_TEXT changes. onDestroy hands
 * teardown to the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.discovery.VerifyCodePresenter;
import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 * Asks for a verification code for the typed phone number; the send button shows the resend
 * countdown.
 */
public class VerifyCodeActivity extends TicketBaseActivity {

    VerifyCodePresenter presenter;
    private Button sendButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.misc_activity_verify_code);
        presenter = new VerifyCodePresenter(this);
        final EditText phoneEdit = (EditText) findViewById(R.id.misc_phone);
        sendButton = (Button) findViewById(R.id.misc_send_code);
        // The number is read at tap time rather than while typing, and it is passed exactly as
        // typed, without trimming.
        sendButton.setOnClickListener(v -> presenter.sendCode(phoneEdit.getText().toString()));
        presenter.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Other property ids are ignored, so only a send-text change updates the button.
                if (propertyId == VerifyCodePresenter.PROP_SEND_TEXT) {
                    sendButton.setText(presenter.getSendText());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
