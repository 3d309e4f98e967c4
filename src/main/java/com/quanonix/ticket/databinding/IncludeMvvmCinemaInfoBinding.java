/*
 * Shows a cinema's name and address in an included row and sends two kinds of click to listeners
 * set from outside. Each setter stores its value and calls markDirty, which sets a bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose inputs changed. Clicks go through two fixed callback objects made in the
 * constructor, which call _internalCallbackOnClick with source 1 or 2. That method reads the
 * current listener at click time, so changing a listener needs no new view listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * Binds include_mvvm_cinema_info: the cinema's name and address. A click on the row goes to the
 * cinema click listener, a click on the detail text to the detail click listener. The detail text
 * takes the skin's theme colour, or @color/skinThemeColor. Dirty bits: 0x1 cinema, 0x2 cinema
 * click listener, 0x4 detail click listener, 0x8 skin, 0x10 full rebind.
 */
public class IncludeMvvmCinemaInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final RelativeLayout cinemaLayout;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView detailText;
    private CinemaVo mCinema;
    private View.OnClickListener mCinemaClickListener;
    private View.OnClickListener mDetailClickListener;
    private Skin mSkin;
    private long mDirtyFlags = -1L;
    /**
     * These are created once and attached on a full rebind; they forward each click to
     * _internalCallbackOnClick with their source id.
     */
    private final View.OnClickListener mCallbackCinema;
    private final View.OnClickListener mCallbackDetail;

    public IncludeMvvmCinemaInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 name, 2 address, 3 detail text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        // Slot 0 is the root itself, so the row layout and the root view are the same object.
        this.cinemaLayout = (RelativeLayout) bindings[0];
        this.cinemaLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 here are the sources that _internalCallbackOnClick tells apart.
        mCallbackCinema = new OnClickListener(this, 1);
        mCallbackDetail = new OnClickListener(this, 2);
        // The first pass after construction carries only bit 0x10, which sets the click callbacks,
        // both texts and the detail colour together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Each known variable id goes to its setter; an unknown id returns false, so the caller
        // knows the variable was not taken.
        switch (variableId) {
            case 19:
                setCinema((CinemaVo) variable);
                return true;
            case 20:
                setCinemaClickListener((View.OnClickListener) variable);
                return true;
            case 56:
                setDetailClickListener((View.OnClickListener) variable);
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCinema(CinemaVo cinema) {
        this.mCinema = cinema;
        markDirty(0x1L, 19);
    }

    public void setCinemaClickListener(View.OnClickListener listener) {
        this.mCinemaClickListener = listener;
        // Bit 0x2 has no block in executeBindings, because the new listener is read on the next
        // click.
        markDirty(0x2L, 20);
    }

    public void setDetailClickListener(View.OnClickListener listener) {
        this.mDetailClickListener = listener;
        // Like 0x2, bit 0x4 triggers a pass that changes no view; the callback picks up the
        // listener at click time.
        markDirty(0x4L, 56);
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        markDirty(0x8L, 207);
    }

    /**
     * The four setters share this method: it ORs the bit in under the lock, tells observers of
     * this binding which property changed, then asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CinemaVo cinema = mCinema;
        Skin skin = mSkin;
        // Listeners are attached only on a full rebind, since the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cinemaLayout.setOnClickListener(mCallbackCinema);
            this.detailText.setOnClickListener(mCallbackDetail);
        }
        // 0x11 is the cinema bit plus the full-rebind bit. For example, setCinema alone gives
        // flags 0x1; 0x1 & 0x11 is nonzero, so both texts are rewritten, and a null cinema clears
        // them.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, cinema != null ? cinema.getName() : null);
            TextViewBindingAdapter.setText(this.addressText, cinema != null ? cinema.getAddress() : null);
        }
        // 0x18 pairs the skin bit with the full rebind, so setting only a new cinema leaves the
        // colour as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            // A missing skin or theme colour falls back to the resource colour.
            Integer themeColor = skin != null ? skin.getSkinThemeColor() : null;
            this.detailText.setTextColor(themeColor != null ? themeColor.intValue()
                    : DynamicUtil.getColorFromResource(this.detailText, R.color.skinThemeColor));
        }
    }

    /**
     * Any source other than 1 picks the detail listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the row, 2 the detail text; a null listener makes the click do nothing.
        View.OnClickListener listener = sourceId == 1 ? mCinemaClickListener : mDetailClickListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one. Those with a parent inflate through
        // DataBindingUtil; those without a parent inflate the view detached and call bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_cinema_info, root, attachToRoot, bindingComponent);
    }

    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmCinemaInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_cinema_info, null, false), bindingComponent);
    }

    public static IncludeMvvmCinemaInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMvvmCinemaInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of a view inflated from include_mvvm_cinema_info carries this tag.
        if (!"layout/include_mvvm_cinema_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmCinemaInfoBinding(bindingComponent, view);
    }
}
