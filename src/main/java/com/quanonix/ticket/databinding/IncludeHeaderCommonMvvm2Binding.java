/*
 * Keeps a header row of two icon buttons, a title and a divider in step with a HeaderPresenter, a
 * Skin and two click listeners. Each setter stores its value, sets its own bit in dirtyFlags and
 * asks for a rebind. The presenter is also observed, so changes to its fields reach onFieldChange
 * and set narrower bits. executeBindings later takes and clears the flags in one locked step and
 * updates only the views whose masks overlap them, with bit 0x400 standing for a full pass. Icon
 * clicks go through two fixed callbacks that call whichever listener is set at click time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCommonMvvm2Binding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts and no id-only views are mapped, so mapBindings returns just the five
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final IconfontTextView leftIcon;
    /**
     * Pending-change bits: 1 is the presenter, 2 the skin, 4 the second listener, 8 the first
     * listener, 0x10 to 0x200 single presenter fields, and 0x400 everything. Every write after
     * construction happens under synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Built once and attached to the left icon; its id 1 is routed through
     * _internalCallbackOnClick to firstListener.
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

    public IncludeHeaderCommonMvvm2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setPresenter uses at index 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Index 0 is the root container, 1 the left icon, 2 the title, 3 the right icon and 4 the
        // divider; each setTag(null) below clears the binding tag on that view.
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
        // The callbacks are built before invalidateAll so that the first pass, which sees 0x400,
        // has non-null forwarders to attach.
        this.secondCallback = new OnClickListener(this, 2);
        this.firstCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because every view mask in executeBindings includes 0x400,
            // so this bit alone refreshes everything.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, even one set only by a listener setter.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match the generated variable ids; any other id returns false so the caller can
        // tell that this layout does not declare that variable.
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
            // Bit 2 enters the 0x402 block, which recomputes both icon colors.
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
        // Moves observation from the old presenter to the new one at slot 0, so that later
        // property changes arrive in onFieldChange.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 is in all six presenter masks, so a new presenter refreshes every
            // presenter-driven view.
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
     * Each field id sets the bit that one view update reads: 99 sets 0x20 for the left icon text
     * (mask 0x421), 102 sets 0x10 for left visibility (0x411), 214 sets 0x40 for the title, 182
     * sets 0x80 for the right text, 186 sets 0x100 for right visibility and 21 sets 0x200 for the
     * divider. Id 0 means all fields changed and sets bit 1. Returning false tells the base class
     * that no rebind is needed.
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
                    this.dirtyFlags |= 32;
                }
                return true;
            case 102:
                synchronized (this) {
                    this.dirtyFlags |= 16;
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
            // The snapshot and the clear happen together under the lock, so a change arriving
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean useDefaultColor = false;
        Integer skinThemeColor = null;
        boolean skinThemeColorIsNull = false;
        Skin skin = this.skin;
        String leftText = null;
        String titleText = null;
        int dividerVisibility = 0;
        View.OnClickListener secondClickListener = this.secondListener;
        String rightText = null;
        int rightVisibility = 0;
        View.OnClickListener firstClickListener = this.firstListener;
        HeaderPresenter presenter = this.presenter;
        int leftVisibility = 0;
        boolean skinIsNull = false;
        // Runs only when the skin or everything changed. 0x1000 marks a missing skin and 0x800 a
        // skin whose theme color must be read; these high bits exist only in this local copy.
        if ((dirtyFlags & 0x402L) != 0L) {
            skinIsNull = skin == null;
            if ((dirtyFlags & 0x402L) != 0L) {
                if (skinIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x7f1L) != 0L) {
            // A null presenter leaves the texts null and the visibilities 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0x421L) != 0L && presenter != null) {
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
            if ((dirtyFlags & 0x411L) != 0L && presenter != null) {
                leftVisibility = presenter.getLeftVisibility();
            }
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            skinThemeColorIsNull = skinThemeColor == null;
        }
        // Fall back to the resource color when there is no skin or it has no theme color
        if ((dirtyFlags & 0x402L) != 0L) {
            // Example: a skin whose getSkinThemeColor returns null gives skinIsNull false, so
            // 0x800 was set above, skinThemeColorIsNull becomes true and useDefaultColor becomes
            // true.
            if (skinIsNull) {
                useDefaultColor = true;
            } else {
                useDefaultColor = skinThemeColorIsNull;
            }
            if ((dirtyFlags & 0x402L) != 0L) {
                if (useDefaultColor) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                }
            }
        }
        // 0xa000 comes only from the non-default branch above, so a non-null skin supplies its
        // theme color here.
        if ((dirtyFlags & 0xa000L) != 0L && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        int rightColor;
        int leftColor;
        if ((dirtyFlags & 0x402L) != 0L) {
            // The unboxing is reached only when useDefaultColor is false, which needs both a
            // non-null skin and a non-null theme color; a color of 0xFF3366CC, for example, goes
            // to both icons unchanged.
            rightColor = useDefaultColor ? DynamicUtil.getColorFromResource(this.rightIcon, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
            leftColor = useDefaultColor ? DynamicUtil.getColorFromResource(this.leftIcon, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        } else {
            // These zeros are never applied, because the colors are set only under the same 0x402
            // mask.
            leftColor = 0;
            rightColor = 0;
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            this.leftIcon.setTextColor(leftColor);
            this.rightIcon.setTextColor(rightColor);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            this.leftIcon.setVisibility(leftVisibility);
        }
        // The forwarders are attached only on a full pass because they never change. Swapping a
        // listener needs no view update, since a click reads the field at click time.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.leftIcon.setOnClickListener(this.firstCallback);
            this.rightIcon.setOnClickListener(this.secondCallback);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            TextViewBindingAdapter.setText(this.leftIcon, leftText);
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
        if ((dirtyFlags & 0x441L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        View.OnClickListener onClickListener;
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

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding class for it.
        return (IncludeHeaderCommonMvvm2Binding) DataBindingUtil.inflate(inflater, R.layout.include_header_common_mvvm2, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the new root, which must carry the tag that
        // bind checks.
        return bind(inflater.inflate(R.layout.include_header_common_mvvm2, null, false), bindingComponent);
    }

    public static IncludeHeaderCommonMvvm2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCommonMvvm2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root view of this layout carries this tag. Any other tag, including null, throws.
        if ("layout/include_header_common_mvvm2_0".equals(view.getTag())) {
            return new IncludeHeaderCommonMvvm2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
