/*
 * Binds the username-editing screen's layout, exposing its edit field and driving an included
 * header that has a right-hand text button. Five variables are held here: a username, a hint, a
 * skin and two click listeners. Each setter marks one dirty bit and requests a rebind, and
 * executeBindings pushes only the changed values into the header before flushing it. Instances
 * come from the bind or inflate factories, and construction marks everything dirty so that the
 * first pass sets every header property.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class ModifyUsernameActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final EditText usernameEdit;
    private final MvvmHeaderWidthRightTextBinding includeHeader;
    private final RelativeLayout rootView;

    private android.view.View.OnClickListener mConfimClickListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mUsername;
    private android.view.View.OnClickListener mCancelClickListener;
    /**
     * Bits: 0x1 confirm listener, 0x2 skin, 0x4 username, 0x8 cancel listener, 0x10 hint, with
     * 0x20 standing for a full refresh.
     */
    private long mDirtyFlags = -1;
    private String mHint;

    public ModifyUsernameActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots here: 0 is the root, 1 is the included header binding, and 2 is the username
        // edit field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.usernameEdit = (EditText) bindings[2];
        this.includeHeader = (MvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootView = (RelativeLayout) bindings[0];
        // The plain tag is cleared after lookup, and the binding itself is then stored on the
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask in executeBindings, so this single bit makes all five header
     * setters run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 87 reaches setUsername here; unknown ids return false without touching any field.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (133 == variableId) {
            setConfimClickListener((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setUsername((String) variable);
        }
        else if (136 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (184 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value first and then set the bit, so the value is already in place when a
     * later pass reads it after seeing the bit.
     */
    public void setConfimClickListener(android.view.View.OnClickListener ConfimClickListener) {
        this.mConfimClickListener = ConfimClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getConfimClickListener() {
        return mConfimClickListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setUsername(String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getUsername() {
        return mUsername;
    }
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCancelClickListener() {
        return mCancelClickListener;
    }
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }

    /**
     * Always false: no observable fields are registered, since the superclass was given a count of
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags are zeroed in one locked step, keeping bits from
        // concurrent setters for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final android.view.View.OnClickListener javaLangObjectNullListener = mConfimClickListener;
        final com.quanonix.ticket.app.base.Skin javaLangObjectNullSkin = mSkin;
        final java.lang.String username = mUsername;
        final android.view.View.OnClickListener javaLangObjectNullCancelClickListener = mCancelClickListener;
        final java.lang.String hint = mHint;

        // each variable is pushed to the included header only when its dirty bit is set
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeHeader.setTitle(username);
        }
        // Example: a lone setConfimClickListener leaves 0x01; 0x01 & 0x21 is nonzero, so the
        // header's right-button listener is replaced, while 0x24, 0x28, 0x30 and 0x22 all give
        // zero.
        if ((dirtyFlags & 0x21L) != 0) {

            this.includeHeader.setRightClickListener(javaLangObjectNullListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeHeader.setLeftClickListener(javaLangObjectNullCancelClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeHeader.setRightText(hint);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeHeader.setSkin(javaLangObjectNullSkin);
        }
        // Runs the header's pending bindings now, after all the setters above, so its views
        // reflect this pass.
        includeHeader.executePendingBindings();
    }

    public static ModifyUsernameActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_modify_username through DataBindingUtil, optionally attaching it to the
     * given parent.
     */
    public static ModifyUsernameActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_modify_username, root, attachToRoot, bindingComponent);
    }
    public static ModifyUsernameActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the view is inflated detached and then checked and wrapped by bind.
     */
    public static ModifyUsernameActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_modify_username, null, false), bindingComponent);
    }
    public static ModifyUsernameActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag check guards the constructor's casts: a view not inflated from
     * activity_modify_username throws a RuntimeException naming the tag it found.
     */
    public static ModifyUsernameActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_username_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyUsernameActivityBinding(bindingComponent, view);
    }
    static {
        // Sized for the three binding slots; the root includes the right-text header layout at
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[]{"include_mvvm_header_width_right_text"},
            new int[]{1}, new int[]{com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        // Only the edit field carries an id that needs a slot, matching index 2 in the
        // constructor.
        sViewsWithIds.put(com.quanonix.ticket.R.id.edit_user_name, 2);
    }
}
