/*
 * Walks a SnapshotMap through a delegate iterator with one entry of lookahead, yielding entries,
 * keys or values by kind. nextEntry is the entry to be returned next and lastEntry the one most
 * recently returned, which remove and SnapshotEntry read. The map's current record generation is
 * captured at creation and compared before each write through this iterator to detect changes made
 * elsewhere.
 */
package collections;

import java.util.Iterator;
import java.util.Map;

import checks.Logger2;
import errors.ErrorResult;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class EntryIterator implements Iterator, KMutableIterator {
    public Map.Entry lastEntry;
    public final SnapshotMap map;
    public Map.Entry nextEntry;
    public final Iterator delegate;
    public int expectedModCount;
    // 0 yields entries, 1 yields keys, anything else yields values.
    public final int kind;

    public EntryIterator(SnapshotMap snapshotMap, Iterator it, int i) {
        this.kind = i;
        this.map = snapshotMap;
        this.delegate = it;
        this.expectedModCount = snapshotMap.currentRecord().generation;
        // Primes nextEntry so hasNext is correct before the first next call; an empty delegate
        // leaves it null.
        advance();
    }

    public final void advance() {
        this.lastEntry = this.nextEntry;
        Iterator it = this.delegate;
        // A null nextEntry is the end marker, so iteration relies on the delegate never yielding a
        // null entry.
        this.nextEntry = it.hasNext() ? (Map.Entry) it.next() : null;
    }


    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }


    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // Entries advance first, so lastEntry becomes the entry being returned and
                // SnapshotEntry can copy its key and value from it.
                advance();
                SnapshotEntry snapshotEntry;
                if (this.lastEntry != null) {
                    snapshotEntry = new SnapshotEntry(this);
                } else {
                    Logger2.noSuchElement();
                    snapshotEntry = null;
                }
                return snapshotEntry;
            case 1:
                // Keys and values read nextEntry before advancing; advance still moves it into
                // lastEntry, so remove works for every kind.
                Map.Entry entry = this.nextEntry;
                Object key;
                if (entry != null) {
                    advance();
                    key = entry.getKey();
                } else {
                    Logger2.noSuchElement();
                    key = null;
                }
                return key;
            default:
                Map.Entry entry2 = this.nextEntry;
                Object value;
                if (entry2 != null) {
                    advance();
                    value = entry2.getValue();
                } else {
                    Logger2.noSuchElement();
                    value = null;
                }
                return value;
        }
    }


    @Override
    public final void remove() {
        if (this.map.currentRecord().generation == this.expectedModCount) {
            Map.Entry entry = this.lastEntry;
            if (entry != null) {
                this.map.remove(entry.getKey());
                this.lastEntry = null;
                // Refreshing the expected generation after its own removal keeps the next remove
                // or setValue from being flagged, and clearing lastEntry makes a second remove
                // without next report no element.
                this.expectedModCount = this.map.currentRecord().generation;
                return;
            }
            Logger2.noSuchElement();
            return;
        }
        ErrorResult.concurrentModification();
    }
}
