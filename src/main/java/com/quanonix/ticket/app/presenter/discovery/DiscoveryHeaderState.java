/*
 * Holds the header bar's observable display state (left and right visibility, overall visibility,
 * name, right-side text, title and background) for Android data binding. Each setter compares the
 * new value with the stored one and calls notifyPropertyChanged with that property's id only when
 * it differs, so bound views update only on real changes. Ints compare by value, strings by
 * ObjectUtil.isEqual and the background by reference. The background is filled lazily with a
 * default drawable on first read.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.discovery.HeaderPresenter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

public class DiscoveryHeaderState extends BaseObservable implements HeaderPresenter {
    int leftVisibility;
    int rightVisibility;
    /**
     * Starts at 0, the value of View.VISIBLE, so the header is shown until told otherwise; neither
     * constructor changes it.
     */
    int visibility = 0;
    /**
     * Stays null until getBackground supplies the default or setBackground assigns one.
     */
    Drawable background;
    String name;
    String rightText;
    String title;

    public DiscoveryHeaderState() {
    }

    /**
     * Assigns fields directly, so no change notifications fire during construction; background and
     * visibility keep their defaults.
     */
    public DiscoveryHeaderState(int leftVisibility, String name, int rightVisibility, String rightText, String title) {
        this.leftVisibility = leftVisibility;
        this.name = name;
        this.rightVisibility = rightVisibility;
        this.rightText = rightText;
        this.title = title;
    }

    @Override
    public int getLeftVisibility() {
        return leftVisibility;
    }

    @Override
    public void setLeftVisibility(int leftVisibility) {
        // Setting the same value again is a no-op, which avoids redundant rebinds.
        if (this.leftVisibility != leftVisibility) {
            this.leftVisibility = leftVisibility;
            notifyPropertyChanged(102);
        }
    }

    @Override
    public int getRightVisibility() {
        return rightVisibility;
    }

    @Override
    public void setRightVisibility(int rightVisibility) {
        if (this.rightVisibility != rightVisibility) {
            this.rightVisibility = rightVisibility;
            notifyPropertyChanged(186);
        }
    }

    @Override
    public int getVisibility() {
        return visibility;
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility != this.visibility) {
            this.visibility = visibility;
            notifyPropertyChanged(21);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        // Strings are compared with ObjectUtil.isEqual rather than by reference, so an equal text
        // set again raises no change event.
        if (!ObjectUtil.isEqual(name, this.name)) {
            this.name = name;
            notifyPropertyChanged(99);
        }
    }

    @Override
    public String getRightText() {
        return rightText;
    }

    @Override
    public void setRightText(String rightText) {
        if (!ObjectUtil.isEqual(rightText, this.rightText)) {
            this.rightText = rightText;
            notifyPropertyChanged(182);
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        if (!ObjectUtil.isEqual(title, this.title)) {
            this.title = title;
            notifyPropertyChanged(214);
        }
    }

    @Override
    public Drawable getBackground() {
        // The default is loaded from R.color.global_bg and cached on first read; after
        // setBackground(null) the next read loads the default again.
        if (background == null) {
            background = TicketBaseApplication.getResDrawable(R.color.global_bg);
        }

        return background;
    }

    @Override
    public void setBackground(Drawable background) {
        // Reference comparison: a different Drawable instance always notifies, even if it shows
        // the same image.
        if (background != this.background) {
            this.background = background;
            notifyPropertyChanged(17);
        }
    }
}
