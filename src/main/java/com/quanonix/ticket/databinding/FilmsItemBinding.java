/*
 * Fills one row of the films list from a FilmSimpleVo. inflate builds the films_item view and
 * passes it to bind, which checks the root's tag and creates the binding. setFilm, or setVariable
 * with the film id, stores the film, sets bit 1 and asks for a rebind; executeBindings later
 * copies the three texts into their views. Every read and write of dirtyFlags happens under the
 * binding's own lock, so a bit set while bindings run is not lost.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * Binds the films_item row: the film's name, cinema and show time from the variable film (94).
 * Bit 2 stands for a full rebind.
 */
public class FilmsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView filmName;
    public final TextView cinemaName;
    public final TextView showTime;
    private FilmSimpleVo film;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with bit 2
     * before any pass runs.
     */
    private long dirtyFlags = -1;

    public FilmsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped by position: 0 root, 1 film name, 2 cinema, 3 show time.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.filmName = (TextView) bindings[1];
        this.filmName.setTag(null);
        this.cinemaName = (TextView) bindings[2];
        this.cinemaName.setTag(null);
        this.showTime = (TextView) bindings[3];
        this.showTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs even if setFilm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id changes nothing and returns false.
        if (variableId == 94) {
            setFilm((FilmSimpleVo) variable);
            return true;
        }
        return false;
    }

    public void setFilm(FilmSimpleVo film) {
        this.film = film;
        synchronized (this) {
            // The bit is ORed in, so a pending full rebind (bit 2) is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public FilmSimpleVo getFilm() {
        return this.film;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step; a setter that runs after this
            // sets its bit afresh and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The test below uses mask 0x3, which covers bit 1 (film set) and bit 2 (full rebind). For
        // example, setFilm alone gives 0x1, and 0x1 & 0x3 is nonzero, so all three texts are
        // rewritten.
        FilmSimpleVo film = this.film;
        // A null film clears the three texts.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.filmName, film != null ? film.getFilmName() : null);
            TextViewBindingAdapter.setText(this.cinemaName, film != null ? film.getCinemaName() : null);
            TextViewBindingAdapter.setText(this.showTime, film != null ? film.getShowTime() : null);
        }
    }

    public static FilmsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.films_item, root, attachToRoot), DataBindingUtil.getDefaultComponent());
    }

    public static FilmsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if ("layout/films_item_0".equals(view.getTag())) {
            return new FilmsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
