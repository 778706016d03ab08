/*
 * A Map backed by a single ConcurrentHashMap, where every Map method forwards straight to that
 * map. getOrCompute adapts a caller-supplied a_2 so it can serve as the mapping function of
 * computeIfAbsent. The wrapping chain runs getOrCompute, then ActionWrapperFunction, then
 * MappingFunction of kind 0, then computeIfAbsent. The backing map is a public field, so code that
 * writes to it directly shares the same state as the Map methods.
 */
package app.cache.impl;

import app.ui.ActionWrapperFunction;

import app.cache.MutableCache;

import app.core.api.a_2;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache implements Map, MutableCache {
    /**
     * The 32 is only an initial sizing hint. ConcurrentHashMap rejects null keys and values, so
     * calls such as put, get or containsKey with null throw NullPointerException.
     */
    public final ConcurrentHashMap map = new ConcurrentHashMap(32);

    /**
     * ConcurrentHashMap runs the mapping function atomically, at most once per absent key. If the
     * function returns null, nothing is stored and null is returned.
     */
    public final Object getOrCompute(Object obj, a_2 getValue) {
        ActionWrapperFunction typedComputeIfAbsent = new ActionWrapperFunction(10, getValue);
        // MappingFunction of kind 0 casts its delegate to ActionWrapperFunction and calls
        // invoke(key), so the key passes through this wrapper to getValue.
        MappingFunction mappingFunction = new MappingFunction(0, typedComputeIfAbsent);
        return this.map.computeIfAbsent(obj, mappingFunction);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        Set entrySet = this.map.entrySet();
        // getClass() is used only as a null check: it throws NullPointerException before a null
        // view could be returned.
        entrySet.getClass();
        return entrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        // Non-Map arguments are never equal. For a Map argument, the comparison is done by the
        // argument's own equals against the backing map's contents.
        if (!(obj instanceof Map)) {
            return false;
        }
        return obj.equals(this.map);
    }

    @Override
    public final Object get(Object obj) {
        return this.map.get(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set keySet() {
        Set keySet = ((AbstractMap) this.map).keySet();
        keySet.getClass();
        return keySet;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return this.map.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        // Rejects a null argument before the backing map is touched.
        map.getClass();
        this.map.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.map.remove(obj);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return "ConcurrentMapJvm by " + this.map;
    }

    @Override
    public final Collection values() {
        Collection values = this.map.values();
        values.getClass();
        return values;
    }

    /**
     * Removes the entry only while the key is currently mapped to an equal value, and reports
     * whether it did.
     */
    @Override
    public final boolean remove(Object obj, Object obj2) {
        return this.map.remove(obj, obj2);
    }
}
