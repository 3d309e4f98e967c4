/*
 * Keeps a header row of two icon buttons, a title, a divider and the container background in step
 * with a HeaderPresenter, a Skin and two click listeners. Setters store a value, set a bit in
 * dirtyFlags and request a rebind, while the observed presenter reports field changes through
 * onFieldChange, which sets narrower bits. executeBindings takes and clears the flags under the
 * lock and touches only views whose masks overlap them, with 0x400 meaning a full pass. The skin
 * drives only the container background, through its bg_navi string.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.discovery.HeaderPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCommonMvvmBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts and no id-only views are mapped, so only the five tagged views come back
     * from mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final IconfontTextView leftIcon;
    /**
     * Bits: 1 is the presenter, 2 the skin, 4 and 8 the two listeners, 0x10 to 0x200 single
     * presenter fields, and 0x400 a full pass. Every write after construction is locked on this
     * object.
     */
    private long dirtyFlags;
    /**
     * Built once and attached to the left icon; its id 1 reaches firstListener through
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener firstCallback;
    private View.OnClickListener firstListener;
    public final IconfontTextView rightIcon;
    public final View divider;
    public final LinearLayout container;
    public final TextView title;
    private final View.OnClickListener secondCallback;
    private View.OnClickListener secondListener;
    private Skin skin;
    private HeaderPresenter presenter;

    public IncludeHeaderCommonMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed-field slot, index 0, is used by setPresenter.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Index 0 is the container, 1 the left icon, 2 the title, 3 the right icon and 4 the
        // divider.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftIcon = (IconfontTextView) bindings[1];
        this.leftIcon.setTag(null);
        this.rightIcon = (IconfontTextView) bindings[3];
        this.rightIcon.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // The forwarders must exist before invalidateAll, whose full pass attaches them.
        this.secondCallback = new OnClickListener(this, 2);
        this.firstCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every view mask below includes 0x400, so this assignment alone refreshes all views.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the generated variable ids; an id this layout lacks returns false.
        switch (variableId) {
            case 100:
                setFirstClickListener((View.OnClickListener) variable);
                return true;
            case 217:
                setPresenter((HeaderPresenter) variable);
                return true;
            case 183:
                setSecondClickListener((View.OnClickListener) variable);
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 2 feeds only the container background update under mask 0x402.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.secondListener = secondClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    public View.OnClickListener getSecondClickListener() {
        return this.secondListener;
    }

    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.firstListener = firstClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    public View.OnClickListener getFirstClickListener() {
        return this.firstListener;
    }

    public void setPresenter(HeaderPresenter presenter) {
        // Switches observation to the new presenter at slot 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 is part of every presenter mask, so all six presenter-driven updates rerun.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    public HeaderPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((HeaderPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field ids map to bits as follows: 99 sets 0x10 for the left icon text (mask 0x411), 102 sets
     * 0x20 for left visibility (0x421), 214 sets 0x40 for the title, 182 sets 0x80 for the right
     * text, 186 sets 0x100 for right visibility and 21 sets 0x200 for the divider. Id 0 means all
     * fields changed and sets bit 1. Other ids return false, so no rebind follows.
     */
    private boolean onChangePresenter(HeaderPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 21:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 99:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 102:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 182:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 186:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 214:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change made during the pass
            // sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        String leftText = null;
        String titleText = null;
        int dividerVisibility = 0;
        View.OnClickListener secondClickListener = this.secondListener;
        String rightText = null;
        int rightVisibility = 0;
        View.OnClickListener firstClickListener = this.firstListener;
        HeaderPresenter presenter = this.presenter;
        String backgroundNavi = null;
        int leftVisibility = 0;
        // With no skin, backgroundNavi stays null and is still passed to setSkinBackground below.
        if ((dirtyFlags & 0x402L) != 0L && skin != null) {
            backgroundNavi = skin.bg_navi;
        }
        if ((dirtyFlags & 0x7f1L) != 0L) {
            // A null presenter leaves texts null and visibilities 0, the value of View.VISIBLE.
            if ((dirtyFlags & 0x411L) != 0L && presenter != null) {
                leftText = presenter.getName();
            }
            if ((dirtyFlags & 0x441L) != 0L && presenter != null) {
                titleText = presenter.getTitle();
            }
            if ((dirtyFlags & 0x601L) != 0L && presenter != null) {
                dividerVisibility = presenter.getVisibility();
            }
            if ((dirtyFlags & 0x481L) != 0L && presenter != null) {
                rightText = presenter.getRightText();
            }
            if ((dirtyFlags & 0x501L) != 0L && presenter != null) {
                rightVisibility = presenter.getRightVisibility();
            }
            if ((dirtyFlags & 0x421L) != 0L && presenter != null) {
                leftVisibility = presenter.getLeftVisibility();
            }
        }
        // The forwarders never change, so they are attached only on a full pass. A new listener
        // takes effect without a view update because a click reads the field at that moment.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.leftIcon.setOnClickListener(this.firstCallback);
            this.rightIcon.setOnClickListener(this.secondCallback);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            TextViewBindingAdapter.setText(this.leftIcon, leftText);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            this.leftIcon.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.rightIcon, rightText);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            this.rightIcon.setVisibility(rightVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            // Runs on a skin change or a full pass; for example, setSkin(null) sets bit 2 and so
            // passes null here.
            BindingAdapters.setSkinBackground(this.container, backgroundNavi);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener onClickListener;
        // sourceId is the id given to each forwarder in the constructor; an unset listener makes
        // the click a no-op.
        switch (sourceId) {
            case 1:
                onClickListener = this.firstListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                return;
            case 2:
                onClickListener = this.secondListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                return;
            default:
                return;
        }
    }

    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding class for it.
        return DataBindingUtil.inflate(inflater, R.layout.include_header_common_mvvm, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root, which must carry the tag checked in bind.
        return bind(inflater.inflate(R.layout.include_header_common_mvvm, null, false), bindingComponent);
    }

    public static IncludeHeaderCommonMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with this layout tag is accepted; any other tag, null included, throws.
        if ("layout/include_header_common_mvvm_0".equals(view.getTag())) {
            return new IncludeHeaderCommonMvvmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
