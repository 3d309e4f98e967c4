/*
 * Holds a handler and two variable ids fixed at construction. bind puts one item, and the shared
 * handler when there is one, on a row binding.
 */
package com.quanonix.mvvm.adapter.item;

import android.databinding.ViewDataBinding;

/**
 * How one list item is put on its row binding: the item goes into the row's variable
 * {@code variableId}, and the handler, when there is one, into {@code handlerVariableId}.
 */
public class BindingItem<T> {

    private final Object handler;
    private final int    variableId;
    private final int    handlerVariableId;

    public BindingItem(Object handler, int variableId, int handlerVariableId) {
        this.handler = handler;
        this.variableId = variableId;
        this.handlerVariableId = handlerVariableId;
    }

    /**
     * Sets the item (and the handler) on the row and brings its views up to date at once, so a
     * recycled row never shows the previous item.
     */
    public void bind(ViewDataBinding binding, T item) {
        binding.setVariable(variableId, item);
        // Without a handler the handler variable is left untouched, so the row keeps whatever
        // value it held there.
        if (handler != null) {
            binding.setVariable(handlerVariableId, handler);
        }
        binding.executePendingBindings();
    }
}
