package com.quanonix.mvvm.adapter.handler;

/**
 * Takes the taps on the rows of a multi-type list. Each handler acts on its own item class only.
 */
public interface ItemHandler {

    /**
     * Called when a row is tapped; returns true when the item is of this handler's kind and was
     * handled, false to let another handler take it.
     */
    boolean onItemClick(Object item);
}
