package com.quanonix.ticket.app.presenter.iface.theme;

/**
 * Marks an object that a theme state keeps as its listener. ThemeState only stores and returns
 * it, so the type declares no callbacks.
 */
public interface ThemeStateListener {
}
