/*
 * Draws the line in dispatchDraw after its children, so the line lies over anything that reaches
 * the bottom pixel row.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;

/**
 * A LinearLayout with a one-pixel divider line along its bottom edge.
 */
public class DividerLinearLayout extends LinearLayout {

    private final Paint paint = new Paint();

    public DividerLinearLayout(Context context) {
        this(context, null);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is read once, at construction; the same paint is used for every draw.
        paint.setColor(context.getResources().getColor(R.color.divider_line));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The rect covers the last pixel row, from height-1 to height; for a 48-pixel-high layout,
        // that is y 47 to 48.
        canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), paint);
    }
}
