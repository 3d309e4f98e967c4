package com.quanonix.ticket.app.presenter.iface.theme;

import com.quanonix.ticket.app.base.Skin;

/**
 * Text, colour and skin state of one themed item: a primary and a secondary text resource, of
 * which usePrimary picks the one shown, plus explicit texts, a colour resource and an index.
 */
public interface IThemeState {

    void setPrimaryResId(int id);

    void setSecondaryResId(int id);

    String getText();

    void setColorRes(int id);

    int getColorRes();

    void setIndex(int index);

    int getIndex();

    void setUsePrimary(boolean usePrimary);

    boolean isUsePrimary();

    void setListener(ThemeStateListener listener);

    ThemeStateListener getListener();

    void setSkin(Skin skin);

    Skin getSkin();

    void setPrimaryText(String text);

    void setSecondaryText(String text);

    String getPrimaryText();

    String getSecondaryText();
}
