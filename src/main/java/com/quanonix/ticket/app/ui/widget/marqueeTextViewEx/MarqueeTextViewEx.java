/*
 * A TextView whose constructor sets one line and marquee ellipsizing. The focus override lets the
 * marquee run while other views hold focus. The one-argument constructor passes null attributes.
 */
package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line TextView whose text scrolls as a marquee without needing focus.
 */
public class MarqueeTextViewEx extends TextView {

    public MarqueeTextViewEx(Context context) {
        this(context, null);
    }

    public MarqueeTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A marquee only runs on a focused view, so this one always counts as focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
