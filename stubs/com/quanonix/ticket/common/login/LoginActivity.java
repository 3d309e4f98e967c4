/*
 * Stand-in for the sign-in service's screen. The real sign-in (account, password or SMS check on
 * the sign-in server) is outside this project; this plain screen signs the user in with the mobile
 * number entered, through LoginManager.login, tells the application's handler (MSG_SIGNED_IN with
 * the LoginMo) and returns RESULT_OK. Back returns RESULT_CANCELED.
 */
package com.quanonix.ticket.common.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.login.model.LoginMo;

import java.util.UUID;

/**
 * Sign-in stand-in: a mobile number field and a sign-in button.
 */
public class LoginActivity extends Activity {

    /**
     * Sent to the application's handler after a sign-in; obj is the LoginMo.
     */
    public static final int MSG_SIGNED_IN = 0x5101;

    private EditText mobileEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.web_login_title);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mobileEdit = new EditText(this);
        mobileEdit.setHint(R.string.web_login_mobile_hint);
        mobileEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(mobileEdit);
        Button button = new Button(this);
        button.setText(R.string.web_login_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        layout.addView(button);
        setContentView(layout);
    }

    private void signIn() {
        String mobile = mobileEdit.getText().toString().trim();
        if (mobile.isEmpty()) {
            mobileEdit.setError(getString(R.string.web_login_mobile_hint));
            return;
        }
        LoginMo loginMo = new LoginMo();
        loginMo.userId = mobile;
        loginMo.userName = mobile;
        loginMo.mobile = mobile;
        loginMo.token = UUID.randomUUID().toString();
        LoginManager.getInstance().login(loginMo);
        Handler handler = TicketApplication.getInstance().getHandler();
        if (handler != null) {
            handler.obtainMessage(MSG_SIGNED_IN, loginMo).sendToTarget();
        }
        setResult(RESULT_OK);
        finish();
    }
}
