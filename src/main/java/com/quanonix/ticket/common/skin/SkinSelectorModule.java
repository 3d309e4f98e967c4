/*
 * A plain holder: all three strings are kept as given, with no parsing or check of their format.
 */
package com.quanonix.ticket.common.skin;

/**
 * Skin colours of one kind of button ("#RRGGBB"): its background when normal and when pressed,
 * and its text colour.
 */
public class SkinSelectorModule {

    public String normalColor;
    public String pressedColor;
    public String textColor;
}
