/*
 * Whenever the observed value changes, makes a VerifyCodePresenter re-announce PROP_SEND_TEXT and
 * property id 26, so bindings on both re-read their values.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.databinding.Observable;

class ListChangeCallback extends Observable.OnPropertyChangedCallback {

    final VerifyCodePresenter presenter;

    ListChangeCallback(VerifyCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        presenter.notifyPropertyChanged(VerifyCodePresenter.PROP_SEND_TEXT);
        presenter.notifyPropertyChanged(26);
    }
}
