package com.quanonix.ticket.app.presenter.contract.discovery;

import android.databinding.Observable;
import android.graphics.drawable.Drawable;

/**
 * Observable state of a screen header, bound as "presenter" by the header layouts. Property ids
 * it notifies: 102 mode (left item visibility), 99 name (left or title text), 186 spanCount
 * (right item visibility), 182 hint (right text), 21 visibility (divider), 214 title, 17
 * background.
 */
public interface HeaderPresenter extends Observable {

    int getMode();

    void setMode(int mode);

    int getSpanCount();

    void setSpanCount(int spanCount);

    int getVisibility();

    void setVisibility(int visibility);

    String getName();

    void setName(String name);

    String getHint();

    void setHint(String hint);

    String getTitle();

    void setTitle(String title);

    Drawable getBackground();

    void setBackground(Drawable background);
}
