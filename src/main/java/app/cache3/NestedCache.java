/*
 * Two-level cache: an outer concurrent map keyed by SerialDescriptor holds inner maps keyed by
 * CacheKey. getOrCompute returns a stored value, or builds a new one with the supplied function,
 * stores it and returns it.
 */
package app.cache3;

import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

import nt.CacheKey;

public final class NestedCache {
    /**
     * Outer map from descriptor to inner Map. Inner maps are created on the first store for a
     * descriptor, with initial capacity 2.
     */
    public final ConcurrentHashMap map;

    /**
     * Argument 1 gives the outer map an initial capacity of 16; any other value uses the
     * ConcurrentHashMap default.
     */
    public NestedCache(int i) {
        switch (i) {
            case 1:
                this.map = new ConcurrentHashMap(16);
                return;
            default:
                this.map = new ConcurrentHashMap();
                return;
        }
    }

    public Object getOrCompute(SerialDescriptor serialDescriptor, CacheKey key, Function0 noArgFunction) {
        serialDescriptor.getClass();
        ConcurrentHashMap concurrentHashMap = this.map;
        Map map = (Map) concurrentHashMap.get(serialDescriptor);
        Object obj = null;
        if (map != null) {
            obj = map.get(key);
        }
        if (obj != null) {
            obj = obj;
        }
        if (obj != null) {
            return obj;
        }
        // Reached only on a miss. A null result from the function throws NullPointerException at
        // getClass, so null is never stored.
        Object invoke = noArgFunction.invoke();
        invoke.getClass();
        Map map2 = (Map) concurrentHashMap.get(serialDescriptor);
        if (map2 == null) {
            ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap(2);
            concurrentHashMap.put(serialDescriptor, concurrentHashMap2);
            map2 = concurrentHashMap2;
        }
        map2.put(key, invoke);
        return invoke;
    }
}
