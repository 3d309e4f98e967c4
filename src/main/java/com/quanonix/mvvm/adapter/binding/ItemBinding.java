/*
 * Pairs a list of items with the binding variable id each row's item is set on. size treats a null
 * list as empty, and get must only be called for positions below size, as the list adapters do.
 */
package com.quanonix.mvvm.adapter.binding;

import java.util.List;

/**
 * The items of a bound list and the binding variable each item is set on. The list view's item
 * layout comes from ListBindingAdapters.setItemLayout.
 */
public class ItemBinding<T> {

    public final int variableId;
    public final List<T> items;

    public ItemBinding(int variableId, List<T> items) {
        this.variableId = variableId;
        this.items = items;
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    public T get(int position) {
        return items.get(position);
    }
}
