/*
 * Draws a header with a back icon and a title, and tints its background from the skin. The three
 * setters go through markDirty, which sets a bit, reports the property and requests a rebind.
 * executeBindings then repaints only what changed: the background through
 * BindingAdapters.setNaviBackground and the title through the text adapter. The back icon keeps
 * one callback set on the full rebind, and a click calls onBackPressed on whatever view model is
 * set at that time, doing nothing when none is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.discovery.SelectFilmViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds include_mvvm_header_back: a back icon and a title on a header coloured by the skin's
 * bg_navi. The back icon hands the back press to the view model. Dirty bits: 0x1 view model, 0x2
 * skin, 0x4 title, 0x8 full rebind.
 */
public class IncludeMvvmHeaderBackBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final RelativeLayout headerLayout;
    public final IconfontTextView backIcon;
    public final TextView titleView;
    /**
     * The view model is used only when the back icon is clicked; no view shows its data.
     */
    private SelectFilmViewModel mViewModel;
    private Skin mSkin;
    private String mTitle;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallbackBack;

    public IncludeMvvmHeaderBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 back icon, 2 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // This is the single click source, so _internalCallbackOnClick ignores the id.
        mCallbackBack = new OnClickListener(this, 1);
        // The first pass starts from bit 0x8 alone, which wires the click and paints both the
        // background and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, because a full rebind covers every bit
            // already set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id changes nothing and returns false.
        switch (variableId) {
            case 217:
                setViewModel((SelectFilmViewModel) variable);
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            case 87:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SelectFilmViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 0x1 appears in no mask of executeBindings, so setting a view model requests a pass
        // that changes no view.
        markDirty(0x1L, 217);
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        markDirty(0x2L, 207);
    }

    public void setTitle(String title) {
        this.mTitle = title;
        markDirty(0x4L, 87);
    }

    /**
     * Bits are ORed under the lock, so several setters before one pass add up; for example,
     * setSkin then setTitle leaves 0x6, and the pass redraws both.
     */
    private void markDirty(long flag, int propertyId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(propertyId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        // The view model is read at click time, so the listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mCallbackBack);
        }
        // 0xa is the skin bit 0x2 plus the full rebind 0x8; a null skin passes a null bg_navi to
        // the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setNaviBackground(this.headerLayout, skin != null ? skin.bg_navi : null);
        }
        // 0xc is the title bit 0x4 plus the full rebind; a null title clears the text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is copied to a local, so the null check and the call use the same
        // reference.
        SelectFilmViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onBackPressed();
        }
    }

    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Overloads without a component use the default one; those without a parent inflate the
        // view detached and go through bind, which checks the root tag.
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_back, root, attachToRoot, bindingComponent);
    }

    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmHeaderBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_header_back, null, false), bindingComponent);
    }

    public static IncludeMvvmHeaderBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmHeaderBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from include_mvvm_header_back carries this tag.
        if (!"layout/include_mvvm_header_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmHeaderBackBinding(bindingComponent, view);
    }
}
