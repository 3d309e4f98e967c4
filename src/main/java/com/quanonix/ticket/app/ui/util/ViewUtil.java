/*
 * Small view helpers: a colour lookup through the application's context, usable with no activity
 * at hand, and a span that forwards clicks to a View.OnClickListener.
 */
package com.quanonix.ticket.app.ui.util;

import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * View helpers.
 */
public class ViewUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(TicketBaseApplication.getInstance(), colorRes);
    }

    /**
     * A clickable stretch of text that hands the click to a listener. It keeps the colour the text
     * was given (no link colour) and is underlined.
     */
    public static class ClickSpan extends ClickableSpan {

        private final View.OnClickListener listener;

        public ClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // The clicked TextView is passed on; a null listener would throw a
            // NullPointerException here.
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link styling is skipped and only the
            // underline is set. Clicks reach the span only when the TextView has
            // LinkMovementMethod, as showAgreementDialog sets.
            ds.setUnderlineText(true);
        }
    }
}
