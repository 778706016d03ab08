/*
 * Access-ordered LinkedHashMap that computes a missing value through loader on get and holds at
 * most 10 entries, passing each evicted value to onEvict.
 */
package net.jalvovia;

import tender.entities.ResponseMapper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComputingLruCache extends LinkedHashMap {
    public final androidx.room.l_2 loader;
    public final ResponseMapper onEvict;
    public final int maxSize;

    public ComputingLruCache(androidx.room.l_2 loader, ResponseMapper onEvict) {
        // The true argument orders entries by access, so each get moves its key to the youngest
        // end and eviction removes the least recently used entry.
        super(10, 0.75f, true);
        this.loader = loader;
        this.onEvict = onEvict;
        this.maxSize = 10;
    }

    @Override
    public final Object get(Object key) {
        if (this.maxSize == 0) {
            return this.loader.invoke(key);
        }
        synchronized (this) {
            Object value = super.get(key);
            // A key mapped to null looks the same as an absent key, so its value is computed and
            // stored again on every get.
            if (value == null) {
                value = this.loader.invoke(key);
                put(key, value);
            }
            return value;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // LinkedHashMap calls this after each insertion: the 11th distinct key brings the size to
        // 11, so the eldest entry is removed and its value goes to onEvict.
        boolean result = super.size() > this.maxSize;
        if (result) {
            this.onEvict.invoke(eldest.getValue());
        }
        return result;
    }
}
