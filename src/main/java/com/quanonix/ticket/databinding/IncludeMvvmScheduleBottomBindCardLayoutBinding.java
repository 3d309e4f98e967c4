/*
 * Shows a bottom bar that offers to bind a member card. The caller can switch the bar on, disable
 * its button while loading, and handle its two buttons. Five setters share markDirty, which ORs a
 * bit under the lock, reports the property and requests a rebind. executeBindings takes and clears
 * the bits and updates visibility and the enabled state only when their own bit or the full-rebind
 * bit is set. The buttons keep two fixed callbacks whose clicks go to the listener current at
 * click time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.discovery.SelectFilmViewModel;

/**
 * Binds include_mvvm_schedule_bottom_bind_card_layout: the bar offering to bind a member card. It
 * shows while visible is true; while loading, its bind button is disabled. The bind and close
 * buttons go to their click listeners. The view model is the layout's variable; the bar reads
 * nothing from it. Dirty bits: 0x1 view model, 0x2 bind click listener, 0x4 close click listener,
 * 0x8 visible, 0x10 loading, 0x20 full rebind.
 */
public class IncludeMvvmScheduleBottomBindCardLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final LinearLayout bindCardLayout;
    public final TextView bindButton;
    public final TextView closeButton;
    private SelectFilmViewModel mViewModel;
    private View.OnClickListener mBindCardClickListener;
    private View.OnClickListener mCloseClickListener;
    /**
     * These are boxed, so an unset value is null, which both checks read as false.
     */
    private Boolean mVisible;
    private Boolean mLoading;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallbackBind;
    private final View.OnClickListener mCallbackClose;

    public IncludeMvvmScheduleBottomBindCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 bind button, 2 close button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.bindCardLayout = (LinearLayout) bindings[0];
        this.bindCardLayout.setTag(null);
        this.bindButton = (TextView) bindings[1];
        this.bindButton.setTag(null);
        this.closeButton = (TextView) bindings[2];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the bind and close listeners in _internalCallbackOnClick.
        mCallbackBind = new OnClickListener(this, 1);
        mCallbackClose = new OnClickListener(this, 2);
        // The first pass sees only 0x20, which wires both buttons, hides the bar and enables the
        // button until visible and loading are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Each known id is routed to its setter and answered true; an unknown id changes nothing
        // and returns false.
        switch (variableId) {
            case 217:
                setViewModel((SelectFilmViewModel) variable);
                return true;
            case 12:
                setBindCardClickListener((View.OnClickListener) variable);
                return true;
            case 28:
                setCloseClickListener((View.OnClickListener) variable);
                return true;
            case 209:
                setVisible((Boolean) variable);
                return true;
            case 67:
                setLoading((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SelectFilmViewModel viewModel) {
        this.mViewModel = viewModel;
        // The view model bit 0x1 is in no mask below, so this only schedules a pass that changes
        // no view.
        markDirty(0x1L, 217);
    }

    public void setBindCardClickListener(View.OnClickListener listener) {
        this.mBindCardClickListener = listener;
        // Listener bits 0x2 and 0x4 likewise change no view; the callbacks read the new listener
        // on the next click.
        markDirty(0x2L, 12);
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        this.mCloseClickListener = listener;
        markDirty(0x4L, 28);
    }

    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        markDirty(0x8L, 209);
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        markDirty(0x10L, 67);
    }

    /**
     * Bits from several setters add up before one pass; for example, setVisible and setLoading
     * together give 0x18.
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners go on only with a full rebind, since the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bindButton.setOnClickListener(mCallbackBind);
            this.closeButton.setOnClickListener(mCallbackClose);
        }
        // A null Boolean counts as false.
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is visible 0x8 plus full rebind 0x20. For example, setVisible(true) gives 0x8;
            // 0x8 & 0x28 is nonzero, so the bar turns VISIBLE.
            this.bindCardLayout.setVisibility(Boolean.TRUE.equals(mVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is loading 0x10 plus full rebind; loading true disables the bind button, while
            // false or null enables it.
            this.bindButton.setEnabled(!Boolean.TRUE.equals(mLoading));
        }
    }

    /**
     * Any source other than 1 is treated as the close button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the bind button, 2 the close button; a null listener does nothing.
        View.OnClickListener listener = sourceId == 1 ? mBindCardClickListener : mCloseClickListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil; without one, the view is inflated
        // detached and passed to bind, which checks its tag.
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_bind_card_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmScheduleBottomBindCardLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_bind_card_layout, null, false), bindingComponent);
    }

    public static IncludeMvvmScheduleBottomBindCardLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmScheduleBottomBindCardLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from include_mvvm_schedule_bottom_bind_card_layout carries this tag.
        if (!"layout/include_mvvm_schedule_bottom_bind_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmScheduleBottomBindCardLayoutBinding(bindingComponent, view);
    }
}
