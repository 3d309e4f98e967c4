/*
 * Turns skin strings into Android colours and state lists. Every adapter parses through
 * Skin.parseColor and treats a null result as "keep what is there". Where a second colour is
 * missing, it falls back to the view's current colour or the normal colour. The state arrays are
 * shared by every list built here.
 */
package com.quanonix.ticket.app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.skin.FilmTypeSelectorModule;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Static binding adapters of the app's layouts: skin colours for headers and buttons, poster
 * backgrounds and list selection. A null skin value leaves the view as it is.
 */
public class BindingAdapters {

    /**
     * State lists match in order, so NORMAL, the empty set that matches every state, must stay
     * last in each list.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final int[] NORMAL = {};

    /**
     * Gives a film-type button the skin's text colours: the selected colour while it is selected
     * or pressed, the normal colour otherwise.
     */
    public static void setFilmTypeSelector(Button button, FilmTypeSelectorModule module) {
        if (module == null) {
            return;
        }
        // The current text colour is the fallback: an unparsable selectedColor, for example,
        // leaves the selected state in the colour the button already had.
        int current = button.getCurrentTextColor();
        int normal = orDefault(Skin.parseColor(module.normalColor), current);
        int selected = orDefault(Skin.parseColor(module.selectedColor), current);
        button.setTextColor(new ColorStateList(new int[][]{SELECTED, PRESSED, NORMAL},
                new int[]{selected, selected, normal}));
    }

    /**
     * Header background from the skin's bg_navi colour.
     */
    public static void setNaviBackground(View view, String color) {
        Integer parsed = Skin.parseColor(color);
        if (parsed != null) {
            view.setBackgroundColor(parsed);
        }
    }

    public static void setBackgroundImage(LinearLayout layout, String color) {
        setNaviBackground(layout, color);
    }

    public static void setSkinBackground(LinearLayout layout, String color) {
        setNaviBackground(layout, color);
    }

    /**
     * Background of a skinned button: the pressed colour while pressed or selected, the normal
     * colour otherwise.
     */
    public static void applySkin(View view, SkinSelectorModule module) {
        if (module == null) {
            return;
        }
        Integer normal = Skin.parseColor(module.normalColor);
        if (normal == null) {
            return;
        }
        // With no pressed colour, the pressed and selected states reuse normal, so the button does
        // not change on touch.
        int pressed = orDefault(Skin.parseColor(module.pressedColor), normal);
        StateListDrawable background = new StateListDrawable();
        background.addState(PRESSED, new ColorDrawable(pressed));
        background.addState(SELECTED, new ColorDrawable(pressed));
        background.addState(NORMAL, new ColorDrawable(normal));
        view.setBackground(background);
    }

    /**
     * As {@link #applySkin(View, SkinSelectorModule)}, plus the module's text colour.
     */
    public static void applySkin(TextView view, SkinSelectorModule module) {
        applySkin((View) view, module);
        if (module != null) {
            Integer text = Skin.parseColor(module.textColor);
            if (text != null) {
                view.setTextColor(text);
            }
        }
    }

    /**
     * Background of the poster area from a value: a Drawable, a colour int or a "#RRGGBB"
     * string. Anything else (a plain title, say) leaves the background as it is.
     */
    public static void loadBackground(RelativeLayout layout, Object value) {
        if (value instanceof Drawable) {
            layout.setBackground((Drawable) value);
        } else if (value instanceof Integer) {
            layout.setBackgroundColor((Integer) value);
        } else if (value instanceof String) {
            // A string that does not parse as a colour leaves the background as it is.
            setNaviBackground(layout, (String) value);
        }
    }

    /**
     * Applies the background only while enabled.
     */
    public static void loadBackground(RelativeLayout layout, boolean enabled, String value) {
        // When disabled, the background is left as it was, not cleared.
        if (enabled) {
            loadBackground(layout, value);
        }
    }

    public static void setSelection(ListView listView, int position) {
        // A missing adapter or an out-of-range position is ignored: with 5 items, position 5 or -1
        // does nothing.
        if (listView.getAdapter() != null && position >= 0 && position < listView.getAdapter().getCount()) {
            listView.setSelection(position);
        }
    }

    private static int orDefault(Integer color, int fallback) {
        return color != null ? color : fallback;
    }
}
