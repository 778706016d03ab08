/*
 * A map entry copied from the iterator's lastEntry at creation; setValue writes through to the
 * SnapshotMap only while the map's generation still matches the iterator's expected one, and
 * otherwise reports concurrent modification.
 */
package collections;

import java.util.Map;

import errors.ErrorResult;
import kotlin.jvm.internal.markers.KMutableMap;

public final class SnapshotEntry implements Map.Entry, KMutableMap.Entry {
    public final Object key;
    public final EntryIterator iterator;
    public Object value;

    public SnapshotEntry(EntryIterator entryIterator) {
        this.iterator = entryIterator;
        Map.Entry entry = entryIterator.lastEntry;
        // getClass() serves as a null check, throwing NullPointerException if the iterator has no
        // last entry.
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry entry2 = entryIterator.lastEntry;
        entry2.getClass();
        this.value = entry2.getValue();
    }


    @Override
    public final Object getKey() {
        return this.key;
    }


    @Override
    public final Object getValue() {
        return this.value;
    }


    @Override
    public final Object setValue(Object obj) {
        EntryIterator entryIterator = this.iterator;
        if (entryIterator.map.currentRecord().generation == entryIterator.expectedModCount) {
            Object value = this.value;
            entryIterator.map.put(this.key, obj);
            // The cached value is updated too, so getValue reflects the write without rereading
            // the map.
            this.value = obj;
            return value;
        }
        ErrorResult.concurrentModification();
        return null;
    }
}
