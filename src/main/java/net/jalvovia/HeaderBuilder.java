/*
 * Concurrent attribute store keyed by AttributeKey and backed by a ConcurrentHashMap; values can
 * be read, set, or created on demand by getOrPut.
 */
package net.jalvovia;

import kotlin.jvm.functions.Function0;
import errors.Failures;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HeaderBuilder {
    public final ConcurrentHashMap<AttributeKey, Object> store = new ConcurrentHashMap<>();

    public final Object getOrPut(AttributeKey key, Function0 block) {
        ConcurrentHashMap<AttributeKey, Object> map = this.store;
        Object value = map.get(key);
        // Two threads may both miss and both run block; putIfAbsent lets only the first result in,
        // and the other thread returns that stored value instead of its own.
        if (value == null) {
            // ConcurrentHashMap rejects null, so block must not return null.
            Object invoke = block.invoke();
            Object existingValue = map.putIfAbsent(key, invoke);
            if (existingValue != null) {
                invoke = existingValue;
            }
            value = invoke;
        }
        return value;
    }

    public final boolean contains(AttributeKey key) {
        return getMap().containsKey(key);
    }

    public final Object get2(AttributeKey key) {
        Object t = getOrNull(key);
        if (t != null) {
            return t;
        }
        // An absent key is reported through Failures.fail together with the key.
        Failures.fail(key, "No instance for key ");
        return null;
    }

    public final Map<AttributeKey, Object> getMap() {
        return this.store;
    }

    public final Object getOrNull(AttributeKey key) {
        return getMap().get(key);
    }

    public final void set(AttributeKey key, Object value) {
        getMap().put(key, value);
    }
}
