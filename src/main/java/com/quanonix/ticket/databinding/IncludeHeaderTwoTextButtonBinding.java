/*
 * Binds a two-button header, a title between two text buttons, to six variables: three strings,
 * two click listeners and a Skin. Each setter stores its value, sets one dirty bit and requests a
 * rebind. No variable is observed, so onFieldChange always returns false. executeBindings takes
 * the bits and derives extra local bits that record which side of each null test applies. It then
 * writes the texts, fallback strings and text colors only for views whose masks match. Both
 * buttons share one callback interface and are told apart by source id.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class IncludeHeaderTwoTextButtonBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The two views listed below have no binding expressions, so they are found by id at indices 4
     * and 5 instead of by binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ihttb_head_line, 4);
        sViewsWithIds.put(R.id.ihttb_line, 5);
    }
    // views
    public final android.view.View headLineView;
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView okButton;
    public final android.view.View lineView;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView titleView;
    // variables
    private Skin mSkin;
    private String mTitleText;
    private android.view.View.OnClickListener mOkClickListener;
    private String mOkText;
    private android.view.View.OnClickListener mCancelClickListener;
    private String mCancelText;
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCancelButtonCallback;
    private final android.view.View.OnClickListener mOkButtonCallback;

    public IncludeHeaderTwoTextButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots are reserved, since none of the variables is an observable
        // object.
        super(bindingComponent, root, 0);
        // Indices 0 to 3 come from binding tags, which are cleared below; indices 4 and 5 come
        // from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headLineView = (android.view.View) bindings[4];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.okButton = (android.widget.TextView) bindings[1];
        this.okButton.setTag(null);
        this.lineView = (android.view.View) bindings[5];
        this.cancelButton = (android.widget.TextView) bindings[3];
        this.cancelButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCancelButtonCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mOkButtonCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-rebind bit included in every mask below. Bits 0x1 through
                // 0x20 belong one each to a setter: cancel text, cancel listener, skin, title, OK
                // listener and OK text.
                mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id selects its matching setter. An unknown id returns false and leaves state
        // unchanged, and a value of the wrong type fails its cast.
        switch(variableId) {
        case 101 :
            setCancelText((String) variable);
            break;
        case 184 :
            setOkText((String) variable);
            break;
        case 133 :
            setCancelClickListener((android.view.View.OnClickListener) variable);
            break;
        case 207 :
            setSkin((Skin) variable);
            break;
        case 87 :
            setTitleText((String) variable);
            break;
        case 136 :
            setOkClickListener((android.view.View.OnClickListener) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setCancelText(String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x41, so this change reworks one text and its fallback
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public String getCancelText() {
        return mCancelText;
    }
    public void setOkText(String OkText) {
        this.mOkText = OkText;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x60, which covers one text and its fallback.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public String getOkText() {
        return mOkText;
    }
    public void setCancelClickListener(android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCancelClickListener() {
        return mCancelClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x44, which recomputes both button text colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48. The title has no fallback, so a null title is
            // passed on as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getTitleText() {
        return mTitleText;
    }
    public void setOkClickListener(android.view.View.OnClickListener OkClickListener) {
        this.mOkClickListener = OkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOkClickListener() {
        return mOkClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot was reserved and nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable cancelText
        java.lang.String cancelText = mCancelText;
        // variable cancelClickListener
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        // variable skin
        Skin skin = mSkin;
        // variable titleText
        java.lang.String titleText = mTitleText;
        // variable okClickListener
        android.view.View.OnClickListener okClickListener = mOkClickListener;
        // cancelText, or the "close" string when it is null
        java.lang.String cancelTextOrDefault = null;
        // okText, or the "ensure" string when it is null
        java.lang.String okTextOrDefault = null;
        // variable okText
        java.lang.String okText = mOkText;
        boolean okTextNotNull = false;
        boolean cancelTextNotNull = false;
        boolean skinNull = false;

        // Bits from 0x80 upward exist only in this local copy and are never stored back into
        // mDirtyFlags. They record the outcome of a null check; here 0x4000 means the cancel text
        // is present and 0x2000 means it is missing.
        if ((dirtyFlags & 0x41L) != 0) {
                cancelTextNotNull = (cancelText != null);
                if((dirtyFlags & 0x41L) != 0) {
                    if(cancelTextNotNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
        }
        // 0x100 marks a null skin and 0x80 a present one; only 0x80 lets the theme color be read
        // below.
        if ((dirtyFlags & 0x44L) != 0) {
                skinNull = (skin == null);
                if((dirtyFlags & 0x44L) != 0) {
                    if(skinNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // 0x10000 marks a present OK text and 0x8000 a missing one.
                okTextNotNull = (okText != null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(okTextNotNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
        }
        // true when the skin gives no theme color and the resource color is used
        boolean useDefaultColor;
        // variable skinThemeColor
        java.lang.Integer skinThemeColor;
        // Example: setting a Skin whose getSkinThemeColor returns null gives dirtyFlags 0x4, which
        // becomes 0x84 above. The color is read as null and useDefaultColor becomes true.
        if ((dirtyFlags & 0x80L) != 0) {
                skinThemeColor = (skin != null) ? skin.getSkinThemeColor() : null;
                useDefaultColor = (skinThemeColor == null);
        }
        else {
                useDefaultColor = false;
                skinThemeColor = null;
        }
        // A null cancelText falls back to the close string, looked up through okButton's
        // resources.
        if ((dirtyFlags & 0x41L) != 0) {
                cancelTextOrDefault = cancelTextNotNull ? cancelText : okButton.getResources().getString(R.string.close);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null okText falls back to the ensure string, looked up through cancelButton's
                // resources.
                okTextOrDefault = okTextNotNull ? okText : cancelButton.getResources().getString(R.string.ensure);
        }
        // A null skin forces the default color. The branch bits then record the choice: 0x400 and
        // 0x1000 for the resource color, 0x200 and 0x800 for the skin color.
        if ((dirtyFlags & 0x44L) != 0) {
                if (skinNull) {
                    useDefaultColor = true;
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(useDefaultColor) {
                        dirtyFlags = 0x400L | dirtyFlags | 0x1000L;
                    }
                    else {
                        dirtyFlags = 0x200L | dirtyFlags | 0x800L;
                    }
                }
        }
        else {
                useDefaultColor = false;
        }
        // 0xa00 is set only when the skin color was chosen, so the color is read again here before
        // its intValue is taken.
        if ((dirtyFlags & 0xa00L) != 0 && skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
        }
        int cancelButtonTextColor;
        int okButtonTextColor;
        if ((dirtyFlags & 0x44L) != 0) {
                // Continuing the example, useDefaultColor is true, so both buttons get the color
                // from the skinThemeColor resource.
                cancelButtonTextColor = useDefaultColor ? android.databinding.DynamicUtil.getColorFromResource(cancelButton, R.color.skinThemeColor) : skinThemeColor.intValue();
                okButtonTextColor = useDefaultColor ? android.databinding.DynamicUtil.getColorFromResource(okButton, R.color.skinThemeColor) : skinThemeColor.intValue();
        }
        else {
                // Without a pending skin change or full rebind, these zeros are never used,
                // because the setTextColor calls are skipped by the same 0x44 mask.
                okButtonTextColor = 0;
                cancelButtonTextColor = 0;
        }

        // Listeners are attached only on a full rebind. Bits 0x2 and 0x10 are in no mask because
        // _internalCallbackOnClick reads the current listener field at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.okButton.setOnClickListener(mOkButtonCallback);
            this.cancelButton.setOnClickListener(mCancelButtonCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, cancelTextOrDefault);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Both colors are written together because both come from the same skin decision.
            this.okButton.setTextColor(okButtonTextColor);
            this.cancelButton.setTextColor(cancelButtonTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, okTextOrDefault);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads its listener field when the click happens. A listener set after the full
        // rebind therefore takes effect without another pass, and a null listener turns the click
        // into a no-op. Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 2: {
                // {okClickListener!=null}, {okClickListener}
                boolean hasListener = false;
                // {okClickListener}
                android.view.View.OnClickListener okClickListener = mOkClickListener;


                hasListener = (okClickListener) != (null);
                if (hasListener) {


                    okClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // {cancelClickListener!=null}, {cancelClickListener}
                boolean hasListener = false;
                // {cancelClickListener}
                android.view.View.OnClickListener cancelClickListener = mCancelClickListener;


                hasListener = (cancelClickListener) != (null);
                if (hasListener) {


                    cancelClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds the binding; attachToRoot
        // decides whether the view is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_two_text_button, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then binds the
        // result.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_two_text_button, null, false), bindingComponent);
    }
    public static IncludeHeaderTwoTextButtonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag that the layout's root element was built with. Any other
        // view, including one with no tag, throws before a binding is constructed.
        if (!"layout/include_header_two_text_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderTwoTextButtonBinding(bindingComponent, view);
    }
}
