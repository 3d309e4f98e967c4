/*
 * Binds one list row: it fills an icon text and a title text from an ItemViewModel, and it
 * forwards clicks on the inner clickable layout to an OnItemClickListener along with the row's
 * position. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views the bits affect.
 * Position and listener changes set bits but touch no view, because the click callback reads both
 * fields at the moment of the click. Instances come from the static inflate and bind factories,
 * which require the layout's root tag.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class ListItemNormalBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: this layout has no included layouts and no id-only views to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView checkIcon;
    public final android.widget.TextView titleText;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout clickLayout;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ItemViewModel viewModel;
    private Integer position;
    private com.quanonix.mvvm.adapter.listener.OnItemClickListener listener;
    /**
     * Bit set of pending changes, as listed in the flag mapping at the end; -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public ListItemNormalBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 bound views into an array indexed 0 to 3; the casts below depend on that
        // order, with index 0 the outer layout and index 1 the clickable layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.checkIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind, so the first pass sets both texts and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone is the full-refresh bit, and both masks
                // in executeBindings include it, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and leaves every field as it was.
        switch (variableId) {
            case 193 :
                // A value of another type makes this cast throw ClassCastException.
                setViewModel((com.quanonix.ticket.app.presenter.vModel.ItemViewModel) variable);
                break;
            case 191 :
                setPosition((Integer) variable);
                break;
            case 148 :
                setListener((com.quanonix.mvvm.adapter.listener.OnItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.vModel.ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in the 0x9 mask, so a new view model refreshes both texts on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ItemViewModel getViewModel() {
        return viewModel;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; the new position is only read when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    public void setListener(com.quanonix.mvvm.adapter.listener.OnItemClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings either; the listener is looked up at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnItemClickListener getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields (the constructor's third argument), so no
        // field change leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpert = false;
        java.lang.String viewModelCheckIcon = null;
        java.lang.String viewModelDes = null;
        com.quanonix.ticket.app.presenter.vModel.ItemViewModel viewModel = this.viewModel;
        Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.OnItemClickListener listener = this.listener;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null view model, viewModelExpert stays false and viewModelDes stays null,
                // so the icon gets the empty_string resource and the title gets null text.
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelExpert = viewModel.checked;
                    // read viewModel.name
                    viewModelDes = viewModel.name;
                }


                // Below, the checked state picks the icon text: checked shows the
                // iconf_roundcheckfill string, unchecked shows the empty_string resource, both
                // read through the icon view's resources.
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelExpert)
                            dirtyFlags |= 0x20L;
                        else
                            dirtyFlags |= 0x10L;
                }
                        // read viewModel.checked ? @string/iconf_roundcheckfill : @string/empty_string
                        viewModelCheckIcon = viewModelExpert ? checkIcon.getResources().getString(R.string.iconf_roundcheckfill) : checkIcon.getResources().getString(R.string.empty_string);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on a view model change or a full refresh; the two texts are always updated
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkIcon, viewModelCheckIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDes);
        }
        // The click listener is attached only on a full refresh, because it never changes and
        // reads position and listener itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clickLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Integer position = this.position;
        // Both fields are read once into locals, so a concurrent setter cannot swap the listener
        // between the null check and the call.
        com.quanonix.mvvm.adapter.listener.OnItemClickListener listener = this.listener;
        // listener != null
        boolean listenerNotNull = false;



        listenerNotNull = (listener) != (null);
        // With no listener set, a click does nothing.
        if (listenerNotNull) {


            listener.onItemClick(position);
        }
    }
    public static ListItemNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_normal, root, attachToRoot, bindingComponent);
    }
    public static ListItemNormalBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNormalBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.listitem_normal, null, false), bindingComponent);
    }
    public static ListItemNormalBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNormalBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including an untagged view, makes bind
        // throw a RuntimeException naming the tag it found.
        if (!"layout/listitem_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemNormalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.checked ? @string/iconf_roundcheckfill : @string/empty_string
        flag 5 (0x20L): viewModel.checked ? @string/iconf_roundcheckfill : @string/empty_string
    flag mapping end*/
}
