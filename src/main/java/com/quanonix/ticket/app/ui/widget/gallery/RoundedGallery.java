/*
 * Both constructors pass straight to Gallery, so layouts can inflate it with attributes like a
 * plain Gallery; all behaviour is Gallery's own.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The film poster gallery: a Gallery that shows its items side by side and keeps the selected
 * one in the middle.
 */
public class RoundedGallery extends Gallery {

    public RoundedGallery(Context context) {
        super(context);
    }

    public RoundedGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
