/*
 * Has two destinations. Because the value travels by name, renaming a constant changes what
 * valueOf finds on the receiving side.
 */
package com.quanonix.ticket.app.presenter.config;

/**
 * Where first use goes once the guide or city selection is done; passed by name in the
 * "forwardTarget" extra.
 */
public enum ForwardTarget {
    MAIN,
    SELECT_CINEMA
}
