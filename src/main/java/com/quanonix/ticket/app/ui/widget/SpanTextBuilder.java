/*
 * Adds a chaining helper to SpannableStringBuilder for coloured runs of text.
 */
package com.quanonix.ticket.app.ui.widget;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece; appended text keeps its spans.
 */
public class SpanTextBuilder extends SpannableStringBuilder {

    /**
     * Appends the text shown in the given colour (an ARGB value).
     */
    public SpanTextBuilder appendWithColor(CharSequence text, int color) {
        int start = length();
        append(text);
        // EXCLUSIVE_EXCLUSIVE stops the colour spreading to text appended later: after "Price: "
        // (7 chars), "25" is coloured from 7 to 9 only.
        setSpan(new ForegroundColorSpan(color), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
