/*
 * Shows a failure or empty-page message with a refresh button, and hides it when the page state
 * says so. setState registers the PageState as observed field 0 and sets bit 0x1. Later property
 * changes on that state arrive in onFieldChange, which sets the same bit, so both paths end with
 * executeBindings rewriting the visibility and the message together. The refresh button gets one
 * fixed callback on the full rebind, and a click goes to whatever listener is set at that moment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.discovery.PageState;

/**
 * Binds include_mvvm_faill_refresh: the page state's message with a refresh button. It shows
 * while the state is showing (a missing state counts as showing); the message is the state's
 * title for an empty page, its network hint otherwise. The state is observed, so its changes
 * rebind. Dirty bits: 0x1 state, 0x2 refresh click listener, 0x4 full rebind.
 */
public class IncludeMvvmFaillRefreshBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final LinearLayout stateLayout;
    public final TextView messageText;
    public final TextView refreshButton;
    /**
     * The state is observed, so its property changes arrive through onFieldChange rather than
     * through setState.
     */
    private PageState mState;
    private View.OnClickListener mRefreshClickListener;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallbackRefresh;

    public IncludeMvvmFaillRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: the page state, under local id 0.
        super(bindingComponent, root, 1);
        // Slots: 0 root, 1 message, 2 refresh button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.stateLayout = (LinearLayout) bindings[0];
        this.stateLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.refreshButton = (TextView) bindings[2];
        this.refreshButton.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores source id 1, since the button is the only click source.
        mCallbackRefresh = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            case 180:
                setState((PageState) variable);
                return true;
            case 160:
                setRefreshClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setState(PageState state) {
        // Registering before storing drops any listener on the previous state and starts watching
        // the new one; a null state leaves nothing observed.
        updateRegistration(0, state);
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    public void setRefreshClickListener(View.OnClickListener listener) {
        this.mRefreshClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 all, 179 showing, 177 empty, 65 title, 66 networkHint: the properties shown here.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 179 || fieldId == 177 || fieldId == 65 || fieldId == 66)) {
            // Only the bit is set here; returning true tells the base class to request the rebind.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to other properties of the state leave the view alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        PageState state = mState;
        // Bit 0x4 is set only by invalidateAll, that is, on the first pass or an explicit full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshButton.setOnClickListener(mCallbackRefresh);
        }
        // 0x5 joins the state bit and the full rebind; the listener bit 0x2 alone triggers a pass
        // that changes nothing here.
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, a null state gives a visible layout with empty text, while showing
            // false gives GONE and the message is still written.
            boolean showing = state == null || state.showing;
            this.stateLayout.setVisibility(showing ? View.VISIBLE : View.GONE);
            // When empty is true the title is shown, otherwise networkHint; either may be null,
            // and then the text is cleared.
            TextViewBindingAdapter.setText(this.messageText,
                    state == null ? null : state.empty ? state.title : state.networkHint);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The listener is read at click time, so one set after the last pass still receives the
        // click.
        View.OnClickListener listener = mRefreshClickListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil; the overloads without a parent
        // inflate the view detached and check its tag in bind.
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_faill_refresh, root, attachToRoot, bindingComponent);
    }

    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmFaillRefreshBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_faill_refresh, null, false), bindingComponent);
    }

    public static IncludeMvvmFaillRefreshBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmFaillRefreshBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from include_mvvm_faill_refresh carries this tag.
        if (!"layout/include_mvvm_faill_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmFaillRefreshBinding(bindingComponent, view);
    }
}
