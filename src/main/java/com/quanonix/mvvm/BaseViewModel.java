/*
 * Presenter base that bindings observe. Subclasses override only the empty lifecycle hooks they
 * need, and the owning activity forwards its own lifecycle calls to them.
 */
package com.quanonix.mvvm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;

/**
 * Base of the screen presenters: an Observable for data binding that knows its activity and
 * receives the activity's lifecycle calls.
 */
public class BaseViewModel extends BaseObservable {

    public Activity activity;

    public BaseViewModel() {
    }

    public BaseViewModel(Activity activity) {
        this.activity = activity;
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
        // The no-argument constructor leaves activity null, and then back does nothing instead of
        // finishing.
        if (activity != null) {
            activity.finish();
        }
    }

    public void onShare() {
    }
}
