/*
 * Guards code requests with two checks: only one request in flight, through pendingRequest, and
 * none while the countdown runs. startCountDown, called from outside this class, restarts a
 * CountDownTimer that writes remainingMillis each second. isCountingDown and getSendText are
 * derived from that value. onDestroy stops the timer and cancels requests tagged with this
 * object's hash code.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableLong;
import android.os.CountDownTimer;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.MemberService;
import com.quanonix.ticket.biz.service.impl.MemberServiceImpl;
import com.quanonix.ticket.common.shawshank.RequestListener;

/**
 * Sends a verification code to the typed phone number and counts down until another code may be
 * asked for. ListChangeCallback watches the countdown and re-notifies the two properties shown
 * from it: 109 sendText (the send button's text) and 26 countingDown.
 */
public class VerifyCodePresenter extends BaseViewModel {

    public static final int PROP_SEND_TEXT = 109;

    /**
     * Milliseconds left until another code may be asked for; 0 when none is counting.
     */
    public final ObservableLong remainingMillis = new ObservableLong();

    /**
     * The send request in flight, or null. Cleared by VerifyCodeCallback on either outcome.
     */
    RequestListener<?> pendingRequest;

    private final MemberService service;
    private CountDownTimer timer;

    public VerifyCodePresenter(Activity activity) {
        super(activity);
        service = (MemberService) ShawshankServiceManager.getSafeShawshankService(
                MemberService.class.getName(), MemberServiceImpl.class.getName());
        // Every change of remainingMillis, each tick included, reaches ListChangeCallback, which
        // re-notifies the derived properties.
        remainingMillis.addOnPropertyChangedCallback(new ListChangeCallback(this));
    }

    /**
     * Asks for a code for mobile. Nothing is sent while a request runs; while the countdown runs
     * a dialog says how long to wait.
     */
    public void sendCode(String mobile) {
        // Returns silently while a send is pending; without the service nothing is ever sent.
        if (pendingRequest != null || service == null) {
            return;
        }
        if (isCountingDown()) {
            // Example: with 42300 ms left the message asks the user to wait 43 seconds, because
            // getSecondsLeft rounds up.
            DialogManager.getInstance().showTwoButtonDialog(activity,
                    activity.getString(R.string.misc_code_wait, getSecondsLeft()),
                    activity.getString(R.string.close), activity.getString(R.string.ensure),
                    new ConfirmDialogListener(this));
            return;
        }
        VerifyCodeCallback callback = new VerifyCodeCallback(this);
        // Set before sending, so a tap while the request is under way is dropped by the first
        // check.
        pendingRequest = callback;
        service.sendVerifyCode(hashCode(), mobile, callback);
    }

    void startCountDown(long timeoutMillis) {
        // Cancelling the old timer first keeps two timers from both writing remainingMillis.
        if (timer != null) {
            timer.cancel();
        }
        // Set at once so that isCountingDown is already true before the timer's first tick.
        remainingMillis.set(timeoutMillis);
        timer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis.set(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Reaching 0 ends the countdown, so sendCode sends again and the button goes back
                // to the send text.
                remainingMillis.set(0);
            }
        };
        timer.start();
    }

    @Bindable
    public boolean isCountingDown() {
        return remainingMillis.get() > 0;
    }

    @Bindable
    public String getSendText() {
        return isCountingDown() ? activity.getString(R.string.misc_code_resend_in, getSecondsLeft())
                : activity.getString(R.string.misc_send_code);
    }

    private long getSecondsLeft() {
        // Rounds up: 1001 ms gives 2 and 1 ms gives 1, and only 0 gives 0, which matches
        // isCountingDown.
        return (remainingMillis.get() + 999) / 1000;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so that no tick writes remainingMillis after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (service != null) {
            service.cancel(hashCode());
        }
    }
}
