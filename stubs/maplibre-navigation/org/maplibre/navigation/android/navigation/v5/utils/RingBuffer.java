/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.utils;

import java.util.ArrayDeque;

/** A deque of at most maxSize items; adding to a full one drops the oldest. */
public class RingBuffer<T> {
    private final int maxSize;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public RingBuffer(int maxSize) {
        this.maxSize = maxSize;
    }

    public void addLast(T item) {
        if (items.size() == maxSize) {
            items.removeFirst();
        }
        items.addLast(item);
    }

    public T removeLast() {
        return items.removeLast();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public T getFirst() {
        return items.getFirst();
    }

    public T getLast() {
        return items.getLast();
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.clear();
    }
}
