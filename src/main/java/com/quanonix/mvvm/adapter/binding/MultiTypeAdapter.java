/*
 * RecyclerView adapter over a mixed list. getItemViewType maps each item's class name to a view
 * type, and onCreateViewHolder makes the same padded full-width TextView for every type.
 * onBindViewHolder shows the item's String.valueOf and routes its taps to the handlers in turn.
 * setItems replaces the items, addItem and addItems append to them, and each call notifies the
 * matching change.
 */
package com.quanonix.mvvm.adapter.binding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.handler.ItemHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A list adapter for items of several classes. The view type of an item comes from its class name;
 * each row shows the item's text (its toString()) and a tap goes to the first handler that takes
 * the item.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<MultiTypeAdapter.RowHolder> {

    public List<T> items = new ArrayList<>();
    private final Context context;
    private final Map<String, Integer> viewTypes;
    /**
     * Starts empty, so taps do nothing until setHandlers is called.
     */
    private SparseArray<ItemHandler> handlers = new SparseArray<>();

    /**
     * @param context   the context the rows are made in; null uses the list's own
     * @param viewTypes item class name to view type; an unmapped class has view type 0
     * @param spans     item class name to span size, for grid lists; rows here are full width, so
     *                  it is not kept
     */
    public MultiTypeAdapter(Context context, Map<String, Integer> viewTypes, Map<String, Integer> spans) {
        this.context = context;
        this.viewTypes = viewTypes;
    }

    public void setHandlers(SparseArray<ItemHandler> handlers) {
        this.handlers = handlers;
    }

    /**
     * Replaces the items; null leaves the list empty.
     */
    public void setItems(List<T> list) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter
        // without another setItems.
        items = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(Collection<? extends T> list) {
        int start = items.size();
        // list must not be null. start is read before addAll, so it marks the first new position:
        // 3 old items plus 2 new notifies positions 3 and 4.
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The lookup uses the exact runtime class name, so a subclass of a mapped class gets type
        // 0 unless it is mapped itself.
        Integer type = viewTypes == null ? null : viewTypes.get(items.get(position).getClass().getName());
        return type == null ? 0 : type;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context != null ? context : parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp converted to pixels and truncated to int: 24 px at density 2.0, 18 px at density
        // 1.5.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                row.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final T item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(String.valueOf(item));
        // Set on every bind, so a recycled row's listener always refers to the item it now shows.
        row.setOnClickListener(v -> onItemClick(item));
    }

    private void onItemClick(T item) {
        // SparseArray iterates in ascending key order, so the handler with the lowest key is asked
        // first. If none returns true, the tap is dropped.
        for (int i = 0; i < handlers.size(); i++) {
            if (handlers.valueAt(i).onItemClick(item)) {
                return;
            }
        }
    }

    /**
     * Holds one row.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {

        RowHolder(TextView row) {
            super(row);
        }
    }
}
