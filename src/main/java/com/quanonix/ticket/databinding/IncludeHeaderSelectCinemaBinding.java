/*
 * Binds a header layout, made up of a title, a subtitle, a divider and a navigation bar, to three
 * variables: a Skin, a HeaderPresenter and a click listener. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. Changes that the presenter reports arrive through
 * onFieldChange and set their own bits. executeBindings later takes and clears these bits and
 * updates only the views whose mask matches; 0x40 is the full-rebind bit and appears in every
 * mask. Clicks on the root layout go through one callback, which looks up the current listener
 * when the click happens.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.discovery.HeaderPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class IncludeHeaderSelectCinemaBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates every
     * view through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView titleView;
    public final android.widget.RelativeLayout root;
    private final android.view.View dividerView;
    public final android.widget.LinearLayout navBar;
    public final android.widget.TextView subtitleView;
    // variables
    private Skin mSkin;
    private android.view.View.OnClickListener mClickListener;
    private HeaderPresenter mPresenter;
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mClickCallback;

    /**
     * The 1 passed to super reserves the one observed-object slot that setPresenter uses.
     * mapBindings collects the 5 tagged views by index, and each view's tag is cleared once it has
     * been picked up.
     */
    public IncludeHeaderSelectCinemaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[2];
        this.root.setTag(null);
        this.dividerView = (android.view.View) bindings[4];
        this.dividerView.setTag(null);
        this.navBar = (android.widget.LinearLayout) bindings[0];
        this.navBar.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any previously set bits are replaced by 0x40 alone. Because that bit is in every
                // mask, the next pass refreshes every view and attaches the click callback.
                mDirtyFlags = 64;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each variable id selects its typed setter. An unknown id leaves all state unchanged and
        // returns false, and a value of the wrong type fails its cast with ClassCastException.
        switch(variableId) {
        case 207 :
            setSkin((Skin) variable);
            break;
        case 100 :
            setClickListener((android.view.View.OnClickListener) variable);
            break;
        case 217 :
            setPresenter((HeaderPresenter) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x42, so a new skin redraws just the navigation bar
            // background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setPresenter(HeaderPresenter Presenter) {
        // Registers the presenter in observed slot 0 in place of any earlier one, so its property
        // changes reach onFieldChange with localFieldId 0; passing null just empties the slot.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is part of all three presenter masks, so replacing the presenter rereads
            // visibility, subtitle and title together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public HeaderPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangePresenter((HeaderPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(HeaderPresenter Presenter, int fieldId) {
        switch (fieldId) {
            // subtitle
            case 214: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // visibility
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // title text
            case 99: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Field id 0 means that any property may have changed, so it marks the whole presenter
            // dirty instead of a single view.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // An unlisted property returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable visibility
        int visibility = 0;
        // variable clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // variable skinBgNavi
        java.lang.String skinBgNavi = null;
        // variable subtitle
        java.lang.String subtitle = null;
        // variable presenter
        HeaderPresenter presenter = mPresenter;
        // variable skin
        Skin skin = mSkin;
        // variable titleText
        java.lang.String titleText = null;

        // Mask 0x79 combines the full, presenter and three property bits. Example: after only
        // setSkin, dirtyFlags is 0x2. This block and the text and visibility writes are skipped,
        // and only 0x42 matches. With a null presenter, the divider gets 0 (View.VISIBLE) and both
        // texts become null.
        if ((dirtyFlags & 0x79L) != 0) {
                // read visibility
                visibility = ((dirtyFlags & 0x61L) != 0 && presenter != null) ? presenter.getVisibility() : 0;
                // read subtitle
                subtitle = ((dirtyFlags & 0x49L) != 0 && presenter != null) ? presenter.getTitle() : null;
                // read titleText
                titleText = ((dirtyFlags & 0x51L) != 0 && presenter != null) ? presenter.getName() : null;
        }
        // A null skin passes a null image name to the adapter.
        if ((dirtyFlags & 0x42L) != 0) {
                // read skinBgNavi
                skinBgNavi = (skin != null) ? skin.bg_navi : null;
        }

        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // The click listener bit 0x4 is in no mask. mClickCallback is attached only on a full
        // rebind and _internalCallbackOnClick reads mClickListener at click time, so replacing the
        // listener needs no view update.
        if ((dirtyFlags & 0x40L) != 0) {
            this.root.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The int returned by the presenter goes straight to setVisibility without a check.
            this.dividerView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setBackgroundImage(this.navBar, skinBgNavi);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // {clickListener!=null}, {clickListener}
        boolean hasListener = false;
        // The listener is read when the click happens, so one set after binding works without a
        // rebind, and a null listener makes the click do nothing.
        android.view.View.OnClickListener clickListener = mClickListener;

        hasListener = (clickListener) != (null);
        if (hasListener) {



            clickListener.onClick(callbackArg_0);
        }
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds the binding; attachToRoot
        // decides whether the view is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_select_cinema, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then binds the
        // result.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_select_cinema, null, false), bindingComponent);
    }
    public static IncludeHeaderSelectCinemaBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderSelectCinemaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag that the layout's root element was built with. Any other
        // view, including one with no tag, throws before a binding is constructed.
        if (!"layout/include_header_select_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderSelectCinemaBinding(bindingComponent, view);
    }
}
