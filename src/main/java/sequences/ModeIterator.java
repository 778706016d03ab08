/*
 * Read-only iterator over another iterator, in one of three modes set by the constructor. Mode 0
 * skips the first remaining elements, mode 1 passes on at most one element, and mode 2 pairs each
 * element with a running index as an IndexedValue. Depending on mode, remaining is the skip count,
 * the cap or the next index.
 */
package sequences;

import collections.IndexedValue;
import app.delivery.util.ActionList;
import io.appmetrica.analytics.impl.IteratorErrors;
import markers.IteratorMarker;

import java.util.Iterator;

public final class ModeIterator implements Iterator<Object>, IteratorMarker {
    public final int mode;
    public int remaining;
    public final Iterator iterator;

    public ModeIterator(CappedSequence sequence) {
        this.mode = 1;
        // remaining always starts at 1 here, so a capped sequence yields at most one element
        // through this iterator.
        this.remaining = 1;
        this.iterator = sequence.source.iterator();
    }

    public ModeIterator(CountedSequence sequence) {
        this.mode = 0;
        this.iterator = sequence.source.iterator();
        this.remaining = sequence.count;
    }

    public ModeIterator(Iterator iterator) {
        this.mode = 2;
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Skipping is lazy and happens on the first hasNext or next call. For example,
                // remaining 2 over a, b, c skips a and b and then reports c; a source that runs
                // out while skipping just looks empty.
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.hasNext();
            case 1:
                return remaining > 0 && iterator.hasNext();
        }
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.next();
            case 1:
                // Once the single allowed element has been taken, next raises no-such-element even
                // if the source has more.
                if (remaining == 0) {
                    IteratorErrors.noSuchElement();
                    return null;
                }
                remaining--;
                return iterator.next();
        }
        int i = remaining;
        remaining++;
        // The index starts at 0. After Integer.MAX_VALUE elements, remaining wraps to a negative
        // value and next throws instead of returning a negative index.
        if (i < 0) {
            ActionList.throwIndexOverflow();
            throw null;
        }
        return new IndexedValue(i, iterator.next());
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
