/*
 * Binds the phone-editing screen's layout. It looks up the edit field, the clear button, the
 * history list and an included two-button header, and forwards six bound variables to that header:
 * two phone strings, a hint, a skin and two click listeners. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, calls only the header setters whose bits are set, and then flushes the header's own
 * bindings. A bind or inflate factory is the entry point, and the constructor starts with every
 * variable marked dirty.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.common.widget.IconfontTextView;

public class ModifyPhoneActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final EditText editPhoneNum;
    public final ListView historyList;
    private final IncludeHeaderTwoTextButtonBinding includeHeader;
    private final LinearLayout rootView;

    public final IconfontTextView clearButton;
    private String mPhone;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private String mNewPhone;
    private android.view.View.OnClickListener mConfimClickListener;
    private android.view.View.OnClickListener mCancelClickListener;
    /**
     * One bit per variable: 0x1 phone, 0x2 confirm listener, 0x4 skin, 0x8 new phone, 0x10 cancel
     * listener, 0x20 hint, and 0x40 for everything; the initial -1 is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private String mHint;

    public ModifyPhoneActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills five slots from the view tree: 0 is the root, 1 is the included header binding,
        // and 2 to 4 are the views whose ids sViewsWithIds maps to those indexes; the casts below
        // depend on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editPhoneNum = (EditText) bindings[2];
        this.historyList = (ListView) bindings[4];
        this.includeHeader = (IncludeHeaderTwoTextButtonBinding) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then records this binding on the
        // root view.
        this.rootView.setTag(null);
        this.clearButton = (IconfontTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resetting to 0x40 alone is enough, because every mask in executeBindings includes 0x40; the
     * included header is invalidated too, so its own views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local dirty bit is set or while the included header still has
     * unbound changes of its own.
     */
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
     * Routes a variable by numeric id to its setter and returns false for any id it does not know,
     * leaving state unchanged; a value of the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setNewPhone((String) variable);
        }
        else if (101 == variableId) {
            setPhone((String) variable);
        }
        else if (133 == variableId) {
            setConfimClickListener((android.view.View.OnClickListener) variable);
        }
        else if (136 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (184 == variableId) {
            setHint((String) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * announce the change with the same id setVariable uses, then schedule executeBindings.
     */
    public void setPhone(String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public String getPhone() {
        return mPhone;
    }
    public void setConfimClickListener(android.view.View.OnClickListener ConfimClickListener) {
        this.mConfimClickListener = ConfimClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setNewPhone(String NewPhone) {
        this.mNewPhone = NewPhone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getNewPhone() {
        return mNewPhone;
    }
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }

    /**
     * The constructor registers no observed fields (count 0), so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs after this point
        // sets its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final java.lang.String phone = mPhone;
        final android.view.View.OnClickListener javaLangObjectNullListener = mConfimClickListener;
        final com.quanonix.ticket.app.base.Skin javaLangObjectNullSkin = mSkin;
        final java.lang.String newPhone = mNewPhone;
        final android.view.View.OnClickListener javaLangObjectNullCancelClickListener = mCancelClickListener;
        final java.lang.String hint = mHint;

        // each variable is pushed to the included header only when its dirty bit is set
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeHeader.setTitleText(newPhone);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.includeHeader.setOkClickListener(javaLangObjectNullListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeHeader.setCancelClickListener(javaLangObjectNullCancelClickListener);
        }
        // Example: after only setHint, dirtyFlags is 0x20; 0x20 & 0x60 is nonzero, so only
        // setOkText runs, and every other mask yields zero.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeHeader.setOkText(hint);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.includeHeader.setCancelText(phone);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.includeHeader.setSkin(javaLangObjectNullSkin);
        }
        // Flushes the values just pushed into the header at once, rather than waiting for the
        // header's own scheduled pass.
        includeHeader.executePendingBindings();
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which creates the binding for the
     * inflated activity_modify_phone layout.
     */
    public static ModifyPhoneActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyPhoneActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
    }
    public static ModifyPhoneActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then validates and wraps the result through bind.
     */
    public static ModifyPhoneActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_modify_phone, null, false), bindingComponent);
    }
    public static ModifyPhoneActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the activity_modify_phone marker with a RuntimeException,
     * so a wrong view fails here instead of in a cast.
     */
    public static ModifyPhoneActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPhoneActivityBinding(bindingComponent, view);
    }
    static {
        // The root (slot 0) contains one include, the two-text-button header layout, which
        // mapBindings places in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"include_header_two_text_button"},
            new int[]{1}, new int[]{com.quanonix.ticket.R.layout.include_header_two_text_button});
        // Maps the three id-bearing child views to slots 2, 3 and 4, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.edit_phone_num, 2);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tx_clean, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_history, 4);
    }
}
