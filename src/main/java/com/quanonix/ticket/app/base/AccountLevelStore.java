/*
 * Process-wide holder of a single int level, starting at NONE.
 */
package com.quanonix.ticket.app.base;

/**
 * The signed-in user's account level, as last fetched from the server. NONE until a level is
 * stored.
 */
public class AccountLevelStore {

    public static final int NONE = -1;

    /**
     * volatile, so a level stored on one thread is seen by reads on any other.
     */
    private static volatile int level = NONE;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static int getLevel() {
        return level;
    }
}
