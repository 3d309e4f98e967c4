/*
 * Connects the sign-in bar's button to a listener set from outside. Each setter stores its value,
 * sets its dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock, and attaches the click wrapper on a full rebind. A click goes through
 * _internalCallbackOnClick, which reads the listener field at that moment, so a listener set after
 * binding works without another pass. The static inflate and bind methods are the ways an instance
 * is created.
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
 * Binds include_mvvm_schedule_bottom_login_layout: the bar asking the user to sign in, whose
 * button goes to the login click listener. The view model is the layout's variable; the bar reads
 * nothing from it. Dirty bits: 0x1 login click listener, 0x2 view model, 0x4 full rebind.
 */
public class IncludeMvvmScheduleBottomLoginLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final LinearLayout loginLayout;
    public final TextView loginButton;
    private View.OnClickListener mLoginClickListener;
    private SelectFilmViewModel mViewModel;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with the full-rebind bit
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1; one wrapper is built per binding
     * and reused for every click.
     */
    private final View.OnClickListener mCallbackLogin;

    public IncludeMvvmScheduleBottomLoginLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The zero is the count of observed fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 login button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.loginLayout = (LinearLayout) bindings[0];
        // The mapping tags are cleared once the views are found; setRootTag then records this
        // binding on the root so it can be looked up from the view.
        this.loginLayout.setTag(null);
        this.loginButton = (TextView) bindings[1];
        this.loginButton.setTag(null);
        setRootTag(root);
        mCallbackLogin = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers every other bit.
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
        // Unknown ids return false so the caller learns this layout does not declare that
        // variable.
        switch (variableId) {
            case 143:
                setLoginClickListener((View.OnClickListener) variable);
                return true;
            case 217:
                setViewModel((SelectFilmViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLoginClickListener(View.OnClickListener listener) {
        this.mLoginClickListener = listener;
        synchronized (this) {
            // The bit is set under the lock before the rebind request, so the pass that request
            // schedules sees it.
            mDirtyFlags |= 0x1L;
        }
        // Lets property-changed callbacks registered on this binding hear of the new listener.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public void setViewModel(SelectFilmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read at click time, so the click wrapper is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginButton.setOnClickListener(mCallbackLogin);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied into a local so the null check and the call see the same listener even if the
        // field changes in between.
        View.OnClickListener listener = mLoginClickListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_login_layout, root, attachToRoot, bindingComponent);
    }

    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmScheduleBottomLoginLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params from the XML are not applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_login_layout, null, false), bindingComponent);
    }

    public static IncludeMvvmScheduleBottomLoginLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmScheduleBottomLoginLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from include_mvvm_schedule_bottom_login_layout carries this tag.
        if (!"layout/include_mvvm_schedule_bottom_login_layout_0".equals(view.getTag())) {
            // A view with no tag fails here too, since equals against null is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmScheduleBottomLoginLayoutBinding(bindingComponent, view);
    }
}
