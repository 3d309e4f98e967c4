/*
 * Binds a detail header that shows a title, a subtitle and a tappable icon, and exposes a bottom
 * divider view. Each of the three setters sets its own bit in mDirtyFlags (click 0x1, title 0x2,
 * subtitle 0x4), and invalidateAll uses 0x8 for a full first pass. executeBindings masks the bits
 * so that a title change rewrites only the title view and a subtitle change only the subtitle
 * view. Icon clicks always pass through one callback object, which forwards them to the listener
 * set at the time of the click. The static inflate and bind methods connect this object to the
 * include_header_film_detail layout.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class HeaderFilmDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider has no binding tag, so it is found by resource id and placed at index 4, after
     * the four tagged views at 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_header_bottom, 4);
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView iconView;
    public final View bottomLine;
    public final android.widget.RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    // variables
    private android.view.View.OnClickListener clickListener;
    private java.lang.String title;
    private java.lang.String subtitle;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public HeaderFilmDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, icon 1, title 2, subtitle 3 and divider 4. The divider's tag is not
        // cleared because it was found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.bottomLine = (View) bindings[4];
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 identifies the icon when the shared callback calls _internalCallbackOnClick.
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which passes all three masks in executeBindings, so the first
                // pass attaches the callback and writes both texts, even when they are null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones value held before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids 133, 86 and 87 must equal those passed to notifyPropertyChanged in the matching
        // setters. An unknown id returns false, and a wrongly typed value fails at the cast.
        boolean variableSet = true;
        if (133 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new listener triggers no view update. The
            // callback reads this field when each click arrives instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Example: setTitle alone leaves the flags at 0x2. Then 0x2 & 0xa is nonzero and the
            // title is written, while 0x2 & 0xc is zero and the subtitle view is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return title;
    }
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Bit 0x4 is picked up only by the 0xc mask, so a subtitle change never rewrites the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public java.lang.String getSubtitle() {
        return subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a setter called while views are being
            // updated keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // 0x8 is set only by invalidateAll, so the callback is attached on the initial pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iconView.setOnClickListener(clickCallback);
        }
        // 0xc is subtitle (0x4) plus the initial bit (0x8). A null subtitle is still handed to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // 0xa is title (0x2) plus the initial bit (0x8), which makes title updates independent of
        // subtitle updates.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // With no listener set, clicks on the icon are ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }

    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the caller's parent and attach flag.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film_detail, root, attachToRoot, bindingComponent);
    }

    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root tag check in bind still applies.
        return bind(inflater.inflate(R.layout.include_header_film_detail, null, false), bindingComponent);
    }

    public static HeaderFilmDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted. Anything else, including a null
        // tag, throws a RuntimeException.
        if (!"layout/include_header_film_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFilmDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
