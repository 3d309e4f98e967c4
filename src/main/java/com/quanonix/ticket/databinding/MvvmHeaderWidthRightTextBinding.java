/*
 * Fills a header bar (back icon, title and right text button) from five variables and routes its
 * two clicks to listeners set from outside. Each setter stores its value and goes through
 * markDirty, which sets one bit, notifies that property id and asks for a rebind. executeBindings
 * then takes the bits under the lock and updates only the views whose own bit, or the full-rebind
 * bit, is set. Clicks reach _internalCallbackOnClick, which picks the listener by source id at
 * click time.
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
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds include_mvvm_header_width_right_text: a back icon, a title and a right text button. The
 * skin's bg_navi colours the header. Dirty bits: 0x1 title, 0x2 left click listener, 0x4 right
 * click listener, 0x8 right text, 0x10 skin, 0x20 full rebind.
 */
public class MvvmHeaderWidthRightTextBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final RelativeLayout headerLayout;
    public final IconfontTextView leftIcon;
    public final TextView titleView;
    public final TextView rightButton;
    private String mTitle;
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;
    private String mRightText;
    private Skin mSkin;
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to the full-rebind bit
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallbackLeft;
    private final View.OnClickListener mCallbackRight;

    public MvvmHeaderWidthRightTextBinding(DataBindingComponent bindingComponent, View root) {
        // The zero is the count of observed fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 back icon, 2 title, 3 right text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.leftIcon = (IconfontTextView) bindings[1];
        this.leftIcon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightButton = (TextView) bindings[3];
        this.rightButton.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick tells apart; changing one here
        // means changing it there too.
        mCallbackLeft = new OnClickListener(this, 1);
        mCallbackRight = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone makes every check in executeBindings pass, since each mask there includes
            // it.
            mDirtyFlags = 0x20L;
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
        // Unknown ids return false so the caller learns this layout does not declare that
        // variable.
        switch (variableId) {
            case 87:
                setTitle((String) variable);
                return true;
            case 133:
                setLeftClickListener((View.OnClickListener) variable);
                return true;
            case 136:
                setRightClickListener((View.OnClickListener) variable);
                return true;
            case 184:
                setRightText((String) variable);
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(String title) {
        this.mTitle = title;
        markDirty(0x1L, 87);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        this.mLeftClickListener = listener;
        markDirty(0x2L, 133);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        this.mRightClickListener = listener;
        markDirty(0x4L, 136);
    }

    public void setRightText(String rightText) {
        this.mRightText = rightText;
        markDirty(0x8L, 184);
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        markDirty(0x10L, 207);
    }

    /**
     * The bit is set under the lock before the rebind request, so the pass that request schedules
     * sees it; the notification lets property-changed callbacks on this binding hear of it.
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
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass marks the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the bg_navi read use the same skin.
        Skin skin = mSkin;
        // The click wrappers read the current listener at click time, so they are attached once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftIcon.setOnClickListener(mCallbackLeft);
            this.rightButton.setOnClickListener(mCallbackRight);
        }
        // 0x21 is the title bit plus full rebind; after setTitle alone the flags are 0x1, which
        // passes here but fails the 0x28 and 0x30 checks, so only the title view is touched.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        // 0x28 is the right text bit 0x8 plus full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, mRightText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null skin still reaches the adapter, with null, so clearing the skin also updates
            // the background.
            BindingAdapters.setNaviBackground(this.headerLayout, skin != null ? skin.bg_navi : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the back icon, 2 the right text; a null listener makes the click do nothing.
        View.OnClickListener listener = sourceId == 1 ? mLeftClickListener : mRightClickListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; either way root's layout
        // params are applied to it.
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_width_right_text, root, attachToRoot, bindingComponent);
    }

    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params from the XML are not applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.include_mvvm_header_width_right_text, null, false), bindingComponent);
    }

    public static MvvmHeaderWidthRightTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MvvmHeaderWidthRightTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from include_mvvm_header_width_right_text carries this tag.
        if (!"layout/include_mvvm_header_width_right_text_0".equals(view.getTag())) {
            // A view with no tag fails here too, since equals against null is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MvvmHeaderWidthRightTextBinding(bindingComponent, view);
    }
}
