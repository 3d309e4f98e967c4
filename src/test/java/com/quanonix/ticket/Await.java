/*
 * Test helper that polls a condition, running the main looper's pending work between checks.
 */
package com.quanonix.ticket;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Waits for a reply from a background thread: runs the main looper until the condition holds,
 * for ten seconds at most.
 */
public final class Await {

    private Await() {
    }

    public static void waitFor(BooleanSupplier condition) {
        // The deadline is fixed before the first check; a condition already true returns at once
        // without idling the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs main-thread work posted so far, such as a reply a background thread delivered;
            // the 20 ms sleep then gives those threads time.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; the deadline still ends the loop.
                Thread.currentThread().interrupt();
            }
        }
    }
}
