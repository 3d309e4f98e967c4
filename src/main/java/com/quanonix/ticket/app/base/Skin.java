/*
 * Keeps a downloaded skin as public fields and turns its theme colour string into a colour int.
 * The getters hand back the selector modules as stored. A null field, or a colour string that does
 * not parse, means the app keeps its own value for that part.
 */
package com.quanonix.ticket.app.base;

import android.graphics.Color;

import com.quanonix.ticket.common.skin.FilmTypeSelectorModule;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * The downloaded skin: header background, theme colour and the colours of the skinned buttons.
 * Colours are "#RRGGBB" strings; a missing one leaves the app's own colour in place.
 */
public class Skin {

    public String bg_navi;
    public String themeColor;
    public FilmTypeSelectorModule filmTypeSelector;
    public SkinSelectorModule btnBuy;
    public SkinSelectorModule btnScheduleTips;

    /**
     * The parsed theme colour, or null when the skin has none (or not a colour), meaning
     * "use @color/skinThemeColor".
     */
    public Integer getSkinThemeColor() {
        // Goes through parseColor, so an empty or malformed string gives null just as a missing
        // one does.
        return parseColor(themeColor);
    }

    public FilmTypeSelectorModule getSkinFilmTypeSelectorModule() {
        return filmTypeSelector;
    }

    public SkinSelectorModule getSkinBtnBuyColorSelectorModule() {
        return btnBuy;
    }

    public SkinSelectorModule getSkinBtnScheduleTipsSelectorModule() {
        return btnScheduleTips;
    }

    /**
     * Parses a "#RRGGBB" (or "#AARRGGBB") colour; null for null or a string that is no colour.
     */
    public static Integer parseColor(String color) {
        // Null and empty are checked here because only IllegalArgumentException is caught below.
        if (color == null || color.isEmpty()) {
            return null;
        }
        try {
            // Color.parseColor also accepts some colour names such as "red". It throws
            // IllegalArgumentException for unknown input, which becomes null here instead of a
            // crash.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
