/*
 * Keeps observable state for one themed slot: two string resource ids, two override texts, a color
 * resource, a skin and a usePrimary switch, plus an index and a listener. Most setters notify
 * bound views only when the value changes. Either resource id and usePrimary all raise id 90.
 * getText chooses the primary or secondary resource string by usePrimary, unless both override
 * texts are set.
 */
package com.quanonix.ticket.app.presenter.discovery;

import android.databinding.BaseObservable;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.iface.theme.IThemeState;
import com.quanonix.ticket.app.presenter.iface.theme.ThemeStateListener;
import com.quanonix.ticket.common.util.AndroidUtil;

public class ThemeState extends BaseObservable implements IThemeState {

    String primaryText;
    String secondaryText;
    int primaryResId;
    int secondaryResId;
    int colorRes;
    int index;
    boolean usePrimary;
    Skin skin;
    ThemeStateListener listener;

    /**
     * Leaves every id at 0, usePrimary false and all references null.
     */
    public ThemeState() {
    }

    /**
     * Assigns the fields directly without notifying, since nothing can observe the object while it
     * is being constructed.
     */
    public ThemeState(int primaryResId, int secondaryResId, int colorRes, int index, boolean usePrimary) {
        this.primaryResId = primaryResId;
        this.secondaryResId = secondaryResId;
        this.colorRes = colorRes;
        this.index = index;
        this.usePrimary = usePrimary;
    }

    @Override
    public void setPrimaryResId(int id) {
        if (primaryResId != id) {
            primaryResId = id;
            notifyPropertyChanged(90);
        }
    }

    @Override
    public void setSecondaryResId(int id) {
        if (secondaryResId != id) {
            secondaryResId = id;
            notifyPropertyChanged(90);
        }
    }


    /**
     * When either text is null or empty, the resource string is returned. For example, with
     * primaryText "A", an empty secondaryText and usePrimary true, the result is the string for
     * primaryResId.
     */
    @Override
    public String getText() {
        // When both texts are set, no resource text is shown
        return (AndroidUtil.getInstance().isEmpty(primaryText) || AndroidUtil.getInstance().isEmpty(secondaryText))
                ? (isUsePrimary()
                ? TicketApplication.getStr(primaryResId)
                : TicketApplication.getStr(secondaryResId))
                : "";
    }

    @Override
    public void setColorRes(int id) {
        if (colorRes != id) {
            colorRes = id;
            notifyPropertyChanged(215);
        }
    }

    @Override
    public int getColorRes() {
        return colorRes;
    }

    /**
     * Stores index without raising any property change.
     */
    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setUsePrimary(boolean b) {
        // A change raises two ids, 194 and 90. Id 90 is the same one the resource-id setters
        // raise, and getText switches resource with this flag.
        if (usePrimary != b) {
            usePrimary = b;
            notifyPropertyChanged(194);
            notifyPropertyChanged(90);
        }
    }

    @Override
    public boolean isUsePrimary() {
        return usePrimary;
    }

    @Override
    public void setListener(ThemeStateListener listener) {
        this.listener = listener;
    }

    @Override
    public ThemeStateListener getListener() {
        return listener;
    }

    @Override
    public void setSkin(Skin skin) {
        // Skins are compared by reference, so setting a different Skin instance always notifies id
        // 207.
        if (skin != this.skin) {
            this.skin = skin;
            notifyPropertyChanged(207);
        }
    }

    @Override
    public Skin getSkin() {
        return skin;
    }

    @Override
    public void setPrimaryText(String text) {
        // Also compared by reference, so a different String object with equal contents still
        // raises id 91. setSecondaryText behaves the same way with id 92.
        if (text != primaryText) {
            primaryText = text;
            notifyPropertyChanged(91);
        }
    }

    @Override
    public void setSecondaryText(String text) {
        if (text != secondaryText) {
            secondaryText = text;
            notifyPropertyChanged(92);
        }
    }

    @Override
    public String getPrimaryText() {
        return primaryText;
    }

    @Override
    public String getSecondaryText() {
        return secondaryText;
    }
}
