/*
 * Iterates by index over one of three backing sources chosen by kind: 0 for the keys of an
 * ArrayMap2, 1 for its values, and 2 for the items array of a BasketRefresher. The constructor
 * takes a snapshot of the owner's size as the upper bound, and remove keeps index and size in step
 * with the owner's removeAt shift. remove is allowed once per successful next call; otherwise it
 * logs an error instead of throwing.
 */
package collections.map;

import app.cache.CacheCursor;
import io.appmetrica.analytics.impl.bp_2;
import logging.Logger2;

import java.util.Iterator;

public final class MapCollectionIterator implements Iterator, CacheCursor {
    /**
     * The position of the next element to return; after a remove it moves back by one.
     */
    public int index;
    public boolean canRemove;
    public int kind;
    /**
     * Either an ArrayMap2 (kind 0 or 1) or a BasketRefresher (kind 2); next and remove cast it
     * according to kind.
     */
    public Object owner;
    /**
     * A snapshot of the owner's size, adjusted only by this iterator's own removals, so changes
     * made to the owner some other way are not seen.
     */
    public int size;

    public MapCollectionIterator(ArrayMap2 parent, int kind) {
        // Delegates to the size constructor first so the bound is set before kind and owner are
        // assigned.
        this(parent.size);
        this.kind = kind;
        this.owner = parent;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        // When no element remains, control goes to bp_2.k(); the null return is reached only if
        // that call returns.
        boolean zHasNext = hasNext();
        if (zHasNext) {
            Object objKeyAt;
            int i = this.index;
            int i2 = this.kind;
            Object obj = this.owner;
            switch (i2) {
                case 0:
                    objKeyAt = ((ArrayMap2) obj).keyAt(i);
                    break;
                case 1:
                    objKeyAt = ((ArrayMap2) obj).valueAt(i);
                    break;
                default:
                    objKeyAt = ((BasketRefresher) obj).items[i];
                    break;
            }
            this.index++;
            // Allows exactly one remove for the element just returned.
            this.canRemove = true;
            return objKeyAt;
        }
        bp_2.k();
        return null;
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            // Steps back to the element last returned. For example, after next returned index 2,
            // index is 3; it becomes 2, that entry is removed, and the entry shifted into slot 2
            // comes next.
            int i = this.index - 1;
            this.index = i;
            Object obj = this.owner;
            switch (this.kind) {
                case 0:
                    ((ArrayMap2) obj).removeAt(i);
                    break;
                case 1:
                    ((ArrayMap2) obj).removeAt(i);
                    break;
                default:
                    ((BasketRefresher) obj).removeAt(i);
                    break;
            }
            // The bound shrinks with the owner so hasNext stays correct after a removal.
            this.size--;
            this.canRemove = false;
            return;
        }
        // A second remove, or a remove before any next, only logs this message and leaves the
        // owner unchanged.
        Logger2.error("Call next() before removing an element.");
    }
    public MapCollectionIterator(BasketRefresher basketRefresher) {
        this(basketRefresher.size);
        this.kind = 2;
        this.owner = basketRefresher;
    }

    /**
     * Starts at index 0 with removal disallowed; kind defaults to 0 and owner to null until the
     * other constructors set them.
     */
    public MapCollectionIterator(int size) {
        this.size = size;
    }
}
