/*
 * Binds a single String to the one TextView of a list row. setText stores the string, marks bit
 * 0x1 dirty and requests a rebind; executeBindings then copies the string into the view. A full
 * refresh uses bit 0x2, which the constructor's invalidateAll sets, so the first pass writes the
 * text even when setText was never called, leaving null text.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class ListItemScreenCinema1Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView textView;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private String text;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemScreenCinema1Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two bound views: index 0 is the root layout and index 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than the one setText notifies is refused with false and changes
            // nothing.
            case 154 :
                // A non-String value makes this cast throw ClassCastException.
                setText((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a field-driven rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent setText raises fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;


        // Mask 0x3 joins the text bit and the full-refresh bit: flags of 0x1 after setText or 0x2
        // after invalidateAll both rewrite the view.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    public static ListItemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result of the general inflate; when attachToRoot is true the row is also added
        // to root.
        return (ListItemScreenCinema1Binding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema1, root, attachToRoot, bindingComponent);
    }
    public static ListItemScreenCinema1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.listitem_screen_cinema1, null, false), bindingComponent);
    }
    public static ListItemScreenCinema1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemScreenCinema1Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, makes bind throw a RuntimeException naming the tag it
        // found.
        if (!"layout/listitem_screen_cinema1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemScreenCinema1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
