/*
 * Applies a Skin to a film header: the navigation background string goes to the header layout, and
 * one film-type selector module goes to two buttons. There is only one variable, so the dirty
 * flags have two bits: skin (0x1) and the initial pass (0x2). setSkin marks the skin bit and
 * requests a rebind. executeBindings clears the flags and reruns all three adapter calls whenever
 * either bit is set. The static inflate and bind methods connect this object to the
 * include_header_film layout.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class HeaderFilmBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by resource id and stored at indexes 3 to 5 of the
     * bindings array, after the tagged views at 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_location, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
        sViewsWithIds.put(R.id.btn_film_mode, 5);
    }
    // views
    public final Button filmModeButton;
    public final Button locationButton;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconView;
    public final com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx marqueeText;
    public final android.widget.LinearLayout locationLayout;
    public final android.widget.LinearLayout headerLayout;
    // variables
    private Skin skin;

    public HeaderFilmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the three tagged views and the three views found by id. Only the tagged
        // ones have their tags cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filmModeButton = (Button) bindings[2];
        this.filmModeButton.setTag(null);
        this.locationButton = (Button) bindings[1];
        this.locationButton.setTag(null);
        // Index 5 is the view registered under btn_film_mode, and index 4 (used below) is the one
        // registered under btn_location. The field types must match what those ids inflate to, or
        // these casts fail at construction.
        this.iconView = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.marqueeText = (com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx) bindings[4];
        this.locationLayout = (android.widget.LinearLayout) bindings[3];
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 only, which still passes the 0x3 mask on the first pass, so both
        // buttons and the background are applied with null values if no skin has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending skin bit. That is harmless, because the 0x3 mask treats
                // 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 207 is accepted. Any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Setting 0x1 is enough to rerun all three adapter calls on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setSkin that arrives during the view
            // updates schedule another pass rather than be cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.common.skin.FilmTypeSelectorModule skinSkinFilmTypeSelectorModule = null;
        Skin skin = this.skin;

        // Both values come from the same skin. When the skin is null, both stay null and are still
        // passed on, so the adapters receive null rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (skin != null) {
                    // read skin.bg_navi
                    skinBgNavi = skin.bg_navi;
                    // read skin.skinFilmTypeSelectorModule
                    skinSkinFilmTypeSelectorModule = skin.getSkinFilmTypeSelectorModule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons receive the same module instance, so they always share one look.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setFilmTypeSelector(this.filmModeButton, skinSkinFilmTypeSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setFilmTypeSelector(this.locationButton, skinSkinFilmTypeSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setNaviBackground(this.headerLayout, skinBgNavi);
        }
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag through DataBindingUtil, which builds the binding for
        // this layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film, root, attachToRoot, bindingComponent);
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.include_header_film, null, false), bindingComponent);
    }

    public static HeaderFilmBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this exact string, including a null tag, throws a
        // RuntimeException.
        if (!"layout/include_header_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFilmBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/
}
