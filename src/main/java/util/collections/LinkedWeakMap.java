/*
 * Keeps key-value entries in a doubly linked chain of Node2 objects from head to tail, with a
 * running size, and iterates them in chain order. Every iterator it hands out is registered in a
 * weak map as a RemovalListener. Because of this, remove can notify live iterators about an
 * unlinked node, while iterators that nothing else references can still be garbage-collected.
 * equals, hashCode and toString are all built on that iteration.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedWeakMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Weak keys mean an iterator stays registered only while something else still references it.
     */
    public final WeakHashMap<RemovalListener, Boolean> iterators = new WeakHashMap<>();

    /**
     * First and last nodes of the chain; remove updates them when it unlinks an end node.
     */
    public Node2<K, V> head;
    public Node2<K, V> tail;
    public int size = 0;

    /**
     * Scans linearly from head, comparing keys with equals, so a lookup costs O(n); it returns
     * null when no node matches.
     */
    public Node2<K, V> findNode(K key) {
        Node2<K, V> current = head;

        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }

        return current;
    }

    /**
     * Returns null both when the key is absent and when the stored value is null; size only drops
     * when a node is found.
     */
    public V remove(K key) {
        final Node2<K, V> node = findNode(key);
        if (node == null) return null;

        size--;

        // Listeners are told before unlinking, while node.previous and node.next still point into
        // the chain.
        if (!iterators.isEmpty()) {
            for (RemovalListener listener : iterators.keySet()) {

                listener.onRemove(node);
            }
        }

        final Node2<K, V> prev = node.previous;
        final Node2<K, V> next = node.next;

        if (prev != null) {

            prev.next = next;
        } else {

            head = next; // удаляемый узел был первым
        }

        if (node.next != null) {

            node.next.previous = prev;
        } else {

            tail = prev; // удаляемый узел был последним
        }

        // Clearing the removed node's own links detaches it, so it no longer points into the
        // chain.
        node.next = null;
        node.previous = null;

        return node.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LinkedWeakMap)) return false;
        LinkedWeakMap<?, ?> that = (LinkedWeakMap<?, ?>) o;
        // Sizes are compared first as a cheap shortcut; the walk then requires equal entries in
        // the same order.
        if (this.size != that.size) return false;

        Iterator<Map.Entry<K, V>> thisIterator = this.iterator();
        Iterator<?> thatIterator = that.iterator();
        while (thisIterator.hasNext() && thatIterator.hasNext()) {
            Map.Entry<K, V> e1 = thisIterator.next();
            Object o2 = thatIterator.next();
            if (!(e1 == null ? o2 == null : e1.equals(o2)))
                return false;
        }

        // True only if both iterators run out at the same time.
        return !(thisIterator.hasNext() || thatIterator.hasNext());
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Each call registers a new iterator, so equals, toString and hashCode also add entries to
        // iterators.
        NodeIterator<K, V> iterator = new NodeIterator<>(head, tail, 0);

        iterators.put(iterator, false);

        return iterator;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("[");
        final Iterator<Map.Entry<K, V>> entryIterator = iterator();

        while (entryIterator.hasNext()) {
            builder.append(entryIterator.next().toString());

            if (entryIterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]")
                .toString();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Iterator<Map.Entry<K, V>> it = iterator();

        while (it.hasNext()) {
            Map.Entry<K, V> e = it.next();
            // Summing entry hashes makes the result independent of order, and maps that are equal
            // under equals get the same value.
            result += e.hashCode();
        }

        return result;
    }
}
