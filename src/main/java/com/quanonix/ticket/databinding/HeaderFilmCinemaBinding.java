/*
 * Applies a Skin to a film-and-cinema header: the navigation background string goes to the root
 * relative layout, and one film-type selector module goes to two buttons. Other views are only
 * exposed as fields. The dirty flags use bit 0x1 for the skin and 0x2 for the initial pass, and
 * executeBindings runs all three adapter calls whenever either bit is set. setSkin marks its bit
 * and requests a rebind, and the static inflate and bind methods connect this object to the
 * include_header_film_cinema layout.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class HeaderFilmCinemaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are found by resource id and stored at indexes 3, 4 and 5, after the tagged
     * views at indexes 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_location, 3);
        sViewsWithIds.put(R.id.btn_location, 4);
        sViewsWithIds.put(R.id.ihfc_film_layout, 5);
    }
    // views
    public final Button filmModeButton;
    public final Button locationButton;
    public final TextView titleText;
    public final android.widget.LinearLayout filmListLayout;
    public final android.widget.RelativeLayout locationLayout;
    public final android.widget.RelativeLayout headerLayout;
    // variables
    private Skin skin;

    public HeaderFilmCinemaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled. Only the tagged views at 0, 1 and 2 have their tags cleared,
        // because the views found by id are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filmModeButton = (Button) bindings[2];
        this.filmModeButton.setTag(null);
        this.locationButton = (Button) bindings[1];
        this.locationButton.setTag(null);
        // Index 4 is the view registered under btn_location, and it is cast to TextView here.
        // Index 5 is the view registered under ihfc_film_layout.
        this.titleText = (TextView) bindings[4];
        this.filmListLayout = (android.widget.LinearLayout) bindings[5];
        this.locationLayout = (android.widget.RelativeLayout) bindings[3];
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2, so the first pass styles both buttons and
        // the background even before any skin arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending skin bit, but 0x2 passes the same 0x3 mask,
                // so the outcome is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains, which includes a new object's all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 207 returns false and leaves the state unchanged.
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
            // The OR keeps bits that are already pending, so a skin change made before the initial
            // pass still gets a full first update.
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
            // Taking and zeroing the flags under one lock means a concurrent setSkin sets a fresh
            // bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        com.quanonix.ticket.common.skin.FilmTypeSelectorModule skinSkinFilmTypeSelectorModule = null;
        Skin skin = this.skin;

        // A null skin leaves both locals null. Both are still passed to the adapters below, which
        // must accept null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (skin != null) {
                    // read skin.bg_navi
                    skinBgNavi = skin.bg_navi;
                    // read skin.skinFilmTypeSelectorModule
                    skinSkinFilmTypeSelectorModule = skin.getSkinFilmTypeSelectorModule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One module instance is shared by the two buttons, so their selectors change
            // together.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setFilmTypeSelector(this.filmModeButton, skinSkinFilmTypeSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setFilmTypeSelector(this.locationButton, skinSkinFilmTypeSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setNaviBackground(this.headerLayout, skinBgNavi);
        }
    }

    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding through DataBindingUtil, with the caller's parent and attach flag.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_film_cinema, root, attachToRoot, bindingComponent);
    }

    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root in bind.
        return bind(inflater.inflate(R.layout.include_header_film_cinema, null, false), bindingComponent);
    }

    public static HeaderFilmCinemaBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmCinemaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws a RuntimeException instead
        // of building a binding.
        if (!"layout/include_header_film_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFilmCinemaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/
}
