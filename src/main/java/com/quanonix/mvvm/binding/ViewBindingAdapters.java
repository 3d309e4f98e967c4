/*
 * Binding adapters that apply a selection index to a RoundedGallery and a LoadState to a view's
 * visibility.
 */
package com.quanonix.mvvm.binding;

import android.view.View;
import android.widget.SpinnerAdapter;

import com.quanonix.mvvm.binding.state.LoadState;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;

/**
 * Static binding adapters for gallery selection and load states.
 */
public class ViewBindingAdapters {

    public static void setSelection(RoundedGallery gallery, int position) {
        SpinnerAdapter adapter = gallery.getAdapter();
        // Ignored without an adapter or outside 0..count-1: with 5 items, position 5 or -1 changes
        // nothing.
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            gallery.setSelection(position);
        }
    }

    /**
     * Shows the view once loaded, keeps its place while loading and hides it when empty or
     * failed. A null state leaves it as it is.
     */
    public static void setState(View view, LoadState state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case LOADED:
                view.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                view.setVisibility(View.INVISIBLE);
                break;
            // EMPTY and FAILED both reach here and take the view out of the layout.
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
