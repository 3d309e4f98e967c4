/*
 * Binds a toolbar header that has one icon. The toolbar gets its navigation background from a
 * Skin, and taps on the icon go to whatever click listener is set at that moment. Each setter
 * stores its value, sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The constructor must end with invalidateAll so that the first pass attaches the icon callback
 * and applies the background. The static inflate and bind methods connect this object to the
 * include_header_discovery layout.
 */
package com.quanonix.ticket.databinding;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderDiscoveryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final Toolbar toolbar;
    private final IconfontTextView iconView;
    // variables
    private Skin skin;
    private View.OnClickListener clickListener;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public HeaderDiscoveryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds the tagged views of the layout: index 0 is the toolbar and index 1 the
        // icon. The count 2 is the highest index used plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // One listener object, with source id 1, sends every icon click back into
        // _internalCallbackOnClick, so the icon never needs a new listener when the click variable
        // changes.
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with the single bit 0x4. The first executeBindings
        // therefore attaches the icon callback and applies the background, even when the skin is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending skin or listener bits are dropped. That
                // loses nothing, because 0x4 alone still passes the 0x5 mask and the skin is read
                // again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new object holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied. A value of the wrong type for a known id fails at the cast instead.
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (183 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x1 is one of the two bits in the 0x5 mask that makes executeBindings reapply
            // the toolbar background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2. A new listener takes effect because the
            // click callback reads this field each time a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. If a setter runs while views
            // are being updated, its bit survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        Skin skin = this.skin;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x5 combines skin (0x1) with the initial bit (0x4). A null skin leaves skinBgNavi null,
        // and that null is still passed to setNaviBackground.
        if ((dirtyFlags & 0x5L) != 0) {

                if (skin != null) {
                    // read skin.bg_navi
                    skinBgNavi = skin.bg_navi;
                }
        }
        // No setter ever sets 0x4, so the callback is attached only on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.setNaviBackground(this.toolbar, skinBgNavi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener set, clicks on the icon are ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_discovery, root, attachToRoot, bindingComponent);
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.include_header_discovery, null, false), bindingComponent);
    }

    public static HeaderDiscoveryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderDiscoveryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; any other tag, including null, throws
        // a RuntimeException before a binding is built.
        if (!"layout/include_header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDiscoveryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
