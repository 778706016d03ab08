package app.cache.impl;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.MapsKt;

/**
 * Starts with the empty map; lookup reads whatever map current holds at that moment.
 */
public final class SnapshotCache {
    private volatile Object current;

    static {
        AtomicReferenceFieldUpdater.newUpdater(SnapshotCache.class, Object.class, "current");
    }

    public SnapshotCache() {
        current = MapsKt.emptyMap();
    }

    public final Object lookup(Object key) {
        key.getClass();
        // The volatile read makes a map published by another thread visible.
        return ((Map) current).get(key);
    }
}
