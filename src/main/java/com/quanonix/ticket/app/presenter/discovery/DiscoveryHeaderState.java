package com.quanonix.ticket.app.presenter.discovery;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.discovery.HeaderPresenter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * Observable header state; each setter notifies bindings only when the value actually changes, so
 * repeated equal sets cause no rebind.
 */
public class DiscoveryHeaderState extends BaseObservable implements HeaderPresenter {
    int mode;
    int spanCount;
    int visibility = 0;
    Drawable background;
    String name;
    String hint;
    String title;

    public DiscoveryHeaderState() {
    }

    /**
     * Assigns fields directly without notifications, for use before any binding observes this
     * object; visibility keeps its initial 0.
     */
    public DiscoveryHeaderState(int mode, String name, int spanCount, String hint, String title) {
        this.mode = mode;
        this.name = name;
        this.spanCount = spanCount;
        this.hint = hint;
        this.title = title;
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            notifyPropertyChanged(102);
        }
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public void setSpanCount(int spanCount) {
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;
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
        if (!ObjectUtil.isEqual(name, this.name)) {
            this.name = name;
            notifyPropertyChanged(99);
        }
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public void setHint(String hint) {
        if (!ObjectUtil.isEqual(hint, this.hint)) {
            this.hint = hint;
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
        // Lazily defaults to the global_bg colour on first read; after setBackground(null), the
        // next read loads the default again.
        if (background == null) {
            background = TicketBaseApplication.getResDrawable(R.color.global_bg);
        }

        return background;
    }

    @Override
    public void setBackground(Drawable background) {
        // Compared by reference, so a different Drawable instance notifies even if it draws the
        // same.
        if (background != this.background) {
            this.background = background;
            notifyPropertyChanged(17);
        }
    }
}
