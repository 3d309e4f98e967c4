/*
 * Binds one list row to a CinemaViewModel, showing its title and its count wrapped in parentheses.
 * setViewModel stores the model, marks bit 0x1 and requests a rebind. executeBindings takes the
 * pending bits, reads title and count through the model's getters and writes both text views. Bit
 * 0x2 is the full refresh set by invalidateAll, which the constructor calls so the first pass
 * fills both views. Values are read only during a pass, so changes made inside the model show only
 * after another setViewModel or invalidateAll.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

public class ListItemScreenCinema2Binding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView countText;
    public final android.widget.TextView titleText;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.CinemaViewModel viewModel;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemScreenCinema2Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three bound views: index 0 is the root layout, 1 the title and 2 the count.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is accepted; any other id returns false and changes nothing.
            case 155 :
                setViewModel((com.quanonix.ticket.app.presenter.vModel.CinemaViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.vModel.CinemaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.CinemaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so model changes never trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter that runs during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.CinemaViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleText = null;
        int viewModelCountText2 = 0;
        java.lang.String viewModelCountText = null;

        // Mask 0x3 covers a new view model and a full refresh; both texts are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the count at 0 and the title null, so the row shows "(0)"
                // and a null title.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCountText2 = viewModel.getCount();
                }



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleText = viewModel.getTitle();
                }


                // read ("(") + (viewModel.count)
                viewModelCountText = ("(") + (viewModelCountText2);


                // read ("(") + (viewModel.count) + (")")
                viewModelCountText = viewModelCountText + (")");
        }
        // countText gets the parenthesised count, so a count of 12 becomes "(12)"; titleText gets
        // the title exactly as read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
    }
    public static ListItemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result of the general inflate; when attachToRoot is true the row is also added
        // to root.
        return (ListItemScreenCinema2Binding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema2, root, attachToRoot, bindingComponent);
    }
    public static ListItemScreenCinema2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.listitem_screen_cinema2, null, false), bindingComponent);
    }
    public static ListItemScreenCinema2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemScreenCinema2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes bind throw a RuntimeException naming the tag it found.
        if (!"layout/listitem_screen_cinema2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemScreenCinema2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
