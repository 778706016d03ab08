package app.cache.impl;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import so.u_2;

/**
 * Starts with the u_2.a map; lookup reads whatever map current holds at that moment.
 */
public final class SnapshotCache {
    private volatile Object current;

    static {
        AtomicReferenceFieldUpdater.newUpdater(SnapshotCache.class, Object.class, "current");
    }

    public SnapshotCache() {
        current = u_2.a;
    }

    public final Object lookup(t5.c_2 key) {
        key.getClass();
        // The volatile read makes a map published by another thread visible.
        return ((Map) current).get(key);
    }
}
