/*
 * Callback for a tap on a list row, given that row's position.
 */
package com.quanonix.mvvm.adapter.listener;

/**
 * Click on a list row; the position is passed on as the binding holds it, null included.
 */
public interface OnItemClickListener {

    void onItemClick(Integer position);
}
