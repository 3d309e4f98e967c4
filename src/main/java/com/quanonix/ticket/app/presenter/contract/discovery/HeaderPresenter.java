/*
 * Pairs a getter with a setter for each header part. Layouts read the values, and implementations
 * announce changes through the inherited Observable callbacks under the ids listed below.
 */
package com.quanonix.ticket.app.presenter.contract.discovery;

import android.databinding.Observable;
import android.graphics.drawable.Drawable;

/**
 * Observable state of a screen header, bound as "presenter" by the header layouts. Property ids
 * it notifies: 102 leftVisibility, 99 name (left or title text), 186 rightVisibility, 182
 * rightText, 21 visibility (divider), 214 title, 17 background.
 */
public interface HeaderPresenter extends Observable {

    /**
     * Takes View visibility constants; ShareInformationHandler passes View.VISIBLE to the right
     * side.
     */
    int getLeftVisibility();

    void setLeftVisibility(int leftVisibility);

    int getRightVisibility();

    void setRightVisibility(int rightVisibility);

    int getVisibility();

    void setVisibility(int visibility);

    String getName();

    void setName(String name);

    String getRightText();

    void setRightText(String rightText);

    String getTitle();

    void setTitle(String title);

    Drawable getBackground();

    /**
     * Bound views redraw the header background only after the implementation notifies id 17.
     */
    void setBackground(Drawable background);
}
