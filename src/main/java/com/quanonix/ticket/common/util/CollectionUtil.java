/*
 * A single shared instance offers a null-safe emptiness test for collections only.
 */
package com.quanonix.ticket.common.util;

import java.util.Collection;

/**
 * Collection checks.
 */
public class CollectionUtil {

    private static final CollectionUtil INSTANCE = new CollectionUtil();

    public static CollectionUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Null or without elements.
     */
    public boolean isEmpty(Collection<?> collection) {
        // Null and an empty list both give true, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }
}
