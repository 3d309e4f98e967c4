/*
 * States a bound view passes through while its data loads.
 */
package com.quanonix.mvvm.binding.state;

/**
 * Load state of a bound part of a screen.
 */
public enum LoadState {
    LOADING,
    LOADED,
    EMPTY,
    FAILED
}
