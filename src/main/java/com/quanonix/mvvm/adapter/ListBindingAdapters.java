/*
 * Binding adapters that turn an item layout and an ItemBinding into a list adapter. Each view gets
 * one ListState kept in a view tag. setItemLayout, setItems, setSelectedPosition and applySkin
 * write to that state, and the RecyclerAdapter or RowAdapter built over it reads it on every row
 * bind. Because the state is shared rather than copied, a change to selection or skin only needs
 * notifyDataSetChanged, while new items or a new layout build a new adapter.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.quanonix.mvvm.adapter.binding.ItemBinding;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.gallery.RoundedGallery;

/**
 * Static binding adapters that fill list views (RecyclerView, ListView, RoundedGallery) from an
 * {@link ItemBinding}: each row inflates the item layout set by setItemLayout through
 * DataBindingUtil and gets its item as the ItemBinding's variable.
 */
public class ListBindingAdapters {

    public static void setItemLayout(View view, int layoutId) {
        ListState state = state(view);
        // Setting the same id again does nothing. A new id with items already present rebuilds the
        // adapter, because rows already created were inflated from the old layout.
        if (state.layoutId != layoutId) {
            state.layoutId = layoutId;
            if (state.items != null) {
                setItems(view, state.items);
            }
        }
    }

    /**
     * Gives the view an adapter over the items; null items (or no item layout yet) clear it.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setItems(View view, ItemBinding<T> items) {
        ListState state = state(view);
        state.items = items;
        // The order of setItemLayout and setItems does not matter. Items arriving before a layout
        // leave the list without an adapter, and the later setItemLayout calls back here to create
        // it.
        boolean empty = items == null || state.layoutId == 0;
        if (view instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) view;
            if (!empty && recycler.getLayoutManager() == null) {
                recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
            }
            // A fresh adapter is built on each call. Views that are neither a RecyclerView nor an
            // AdapterView only get the items stored in their state.
            recycler.setAdapter(empty ? null : new RecyclerAdapter(state));
        } else if (view instanceof AdapterView) {
            ((AdapterView) view).setAdapter(empty ? null : new RowAdapter(state));
        }
    }

    /**
     * Marks the row at the position as selected and scrolls to it.
     */
    public static void setSelectedPosition(RecyclerView recycler, int position) {
        ListState state = state(recycler);
        state.selected = position;
        RecyclerView.Adapter adapter = recycler.getAdapter();
        if (adapter != null) {
            // Rebinds every row so the previously selected row loses its mark too. A position of
            // -1 or past the end marks no row and skips the scroll.
            adapter.notifyDataSetChanged();
            if (position >= 0 && position < adapter.getItemCount()) {
                recycler.scrollToPosition(position);
            }
        }
    }

    /**
     * Paints the row at cinemaIndex (or, when null, the selected row) in the skin's theme colour.
     * A skin without a theme colour leaves the rows as they are.
     */
    public static void applySkin(RecyclerView recycler, Integer cinemaIndex, Skin skin) {
        ListState state = state(recycler);
        state.skinIndex = cinemaIndex;
        state.themeColor = skin == null ? null : skin.getSkinThemeColor();
        if (recycler.getAdapter() != null) {
            recycler.getAdapter().notifyDataSetChanged();
        }
    }

    public static void setOnItemSelectedListener(RoundedGallery gallery, AdapterView.OnItemSelectedListener listener) {
        gallery.setOnItemSelectedListener(listener);
    }

    private static ListState state(View view) {
        // One ListState per view, created on first use and kept under its own tag id. It therefore
        // survives adapter replacement and is shared by all these adapters on the view.
        ListState state = (ListState) view.getTag(R.id.list_binding_state);
        if (state == null) {
            state = new ListState();
            view.setTag(R.id.list_binding_state, state);
        }
        return state;
    }

    private static View createRow(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        // A layout without a binding class gives a null binding and is inflated plainly. bindRow
        // then finds no binding and only sets selection and background.
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
    }

    private static void bindRow(View row, ListState state, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        if (binding != null) {
            binding.setVariable(state.items.variableId, state.items.get(position));
            // Applies the new item at once, so a recycled row does not keep showing its previous
            // item until the next frame.
            binding.executePendingBindings();
        }
        row.setSelected(position == state.selected);
        if (state.themeColor != null) {
            // With skinIndex null and selected 2, only row 2 gets the theme colour and the rest
            // turn transparent. With skinIndex 0, row 0 is coloured whatever is selected. With
            // both unset (selected -1), every row is transparent.
            int marked = state.skinIndex != null ? state.skinIndex : state.selected;
            row.setBackgroundColor(position == marked ? state.themeColor : Color.TRANSPARENT);
        }
    }

    /**
     * What the adapters of one list view read: item layout, items, selection and skin.
     */
    private static final class ListState {
        int layoutId;
        ItemBinding<?> items;
        int selected = -1;
        Integer skinIndex;
        Integer themeColor;
    }

    private static final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ListState state;

        RecyclerAdapter(ListState state) {
            this.state = state;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(createRow(parent, state.layoutId)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindRow(holder.itemView, state, position);
        }

        @Override
        public int getItemCount() {
            // items is never null here, because setItems only builds an adapter when it has items.
            return state.items.size();
        }
    }

    private static final class RowAdapter extends BaseAdapter {
        private final ListState state;

        RowAdapter(ListState state) {
            this.state = state;
        }

        @Override
        public int getCount() {
            return state.items.size();
        }

        @Override
        public Object getItem(int position) {
            return state.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : createRow(parent, state.layoutId);
            bindRow(row, state, position);
            return row;
        }
    }
}
