/*
 * A plain TextView subclass whose three constructors only pass their arguments on, so it can be
 * named in layouts and behaves exactly like any TextView.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows an icon glyph. The glyphs (the iconf_* strings) are plain characters, so
 * the default typeface draws them.
 */
public class IconfontTextView extends TextView {

    public IconfontTextView(Context context) {
        super(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconfontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
