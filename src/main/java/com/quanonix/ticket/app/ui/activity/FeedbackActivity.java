/*
 * Binds the feedback form to FeedbackPresenter by pushing every edit into the presenter's
 * observable fields and the checked type button's tag into setCommentType. Data flows only from
 * the views to the presenter here. Submit, both back paths and the teardown in onDestroy are all
 * handed to the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppCache;
import com.quanonix.ticket.app.presenter.discovery.DiscoveryHeaderState;
import com.quanonix.ticket.app.presenter.discovery.FeedbackPresenter;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.databinding.IncludeHeaderCommonMvvmBinding;

/**
 * The feedback form: a type, the problem text and an optional contact, sent by the presenter.
 */
public class FeedbackActivity extends TicketBaseActivity {

    FeedbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.films_feedback);
        presenter = new FeedbackPresenter(this);

        IncludeHeaderCommonMvvmBinding header = IncludeHeaderCommonMvvmBinding.bind(findViewById(R.id.films_header));
        // The header state is built here from fixed values and strings rather than taken from the
        // presenter.
        header.setPresenter(new DiscoveryHeaderState(View.VISIBLE, TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, null,
                TicketBaseApplication.getStr(R.string.films_feedback_title)));
        header.setSkin(AppCache.getSkin());
        header.setFirstClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });

        bindText(R.id.films_feedback_problem, presenter.problemContent);
        bindText(R.id.films_feedback_contact, presenter.contactInfo);
        // Each type button carries its comment type in its tag.
        ((RadioGroup) findViewById(R.id.films_feedback_types)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the newly checked button's tag, so each button in the group needs a String
                // tag for this cast.
                presenter.setCommentType((String) findViewById(checkedId).getTag());
            }
        });
        findViewById(R.id.films_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the fields hold at that moment; nothing is validated in this
                // class.
                presenter.submit();
            }
        });
    }

    /**
     * Keeps the field equal to what is typed in the edit text.
     */
    void bindText(int editId, final ObservableField<String> field) {
        ((EditText) findViewById(editId)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the full text after every change, so the field always holds the current
                // contents, including an empty string once the input is cleared.
                field.set(s.toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Not passed to super, so whether the screen closes depends on the presenter.
        presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
