/*
 * Implements java.util.Map on top of EmitSelectionContinuation, which keeps the size, the hash
 * array and the key/value array, and provides the index-based helpers keyAt, valueAt, removeAt,
 * put and ensureCapacity. The entry-set, key-set and value views are created on first request and
 * cached in public fields, so repeated calls return the same view. MapKeySet and MapValues call
 * back into the bulk helpers here, and MapCollectionIterator uses the same index-based access. A
 * copy constructor can clone another EmitSelectionContinuation in bulk.
 */
package collections.map;

import androidx.datastore.preferences.protobuf.o1_2;
import arrays.ArrayUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap2 extends EmitSelectionContinuation implements Map {
    public o1_2 entrySet;
    public MapKeySet keySet;
    public MapValues values;

    public ArrayMap2() {
        super(0);
    }

    public ArrayMap2(int i2) {
        super(i2);
    }

    @Override
    public final Set entrySet() {
        // On the first call, the entry-set view is built with (2, this) and stored, and later
        // calls return that same instance.
        o1_2 o1_2Var = this.entrySet;
        if (o1_2Var != null) {
            return o1_2Var;
        }
        o1_2 o1_2Var2 = new o1_2(2, this);
        this.entrySet = o1_2Var2;
        return o1_2Var2;
    }

    /**
     * Returns true for an empty collection; otherwise it stops at the first key not in the map.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        // The size is taken before the removals so the return value shows whether any key was
        // actually removed; keys that are absent or repeated do not change the size.
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.size;
        // Walks from the last index down, so the entries that removeAt shifts left have already
        // been checked and none are skipped.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.size;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.size;
        // Capacity is reserved for the worst case, where no incoming key is already present.
        // Duplicate keys overwrite existing values through put, so they leave spare room rather
        // than causing a shortfall.
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Set keySet() {
        // Lazily created and cached, so every caller shares one MapKeySet, which is backed by this
        // map.
        MapKeySet mapKeySet = this.keySet;
        if (mapKeySet != null) {
            return mapKeySet;
        }
        MapKeySet mapKeySet2 = new MapKeySet(this);
        this.keySet = mapKeySet2;
        return mapKeySet2;
    }

    @Override
    public final Collection values() {
        // Cached the same way as the key set; the MapValues view reflects later changes to this
        // map.
        MapValues mapValues = this.values;
        if (mapValues != null) {
            return mapValues;
        }
        MapValues mapValues2 = new MapValues(this);
        this.values = mapValues2;
        return mapValues2;
    }

    /**
     * Copy constructor: it reserves room for every source entry, then either inserts them one by
     * one or copies the backing arrays in bulk.
     */
    public ArrayMap2(EmitSelectionContinuation emitSelectionContinuation) {
        super(0);
        int i = 0;
        int i2 = emitSelectionContinuation.size;
        int i3 = this.size;
        ensureCapacity(i3 + i2);
        // If this map already holds entries, each pair goes through put so hashing and duplicate
        // keys are handled normally.
        if (this.size != 0) {
            while (i < i2) {
                put(emitSelectionContinuation.keyAt(i), emitSelectionContinuation.valueAt(i));
                i++;
            }
            return;
        }
        // For an empty target the arrays are copied directly: i2 hashes, and i2 << 1 object slots
        // because each entry takes two slots, so 3 entries copy 6 slots.
        if (i2 > 0) {
            ArrayUtils.copyInts(0, 0, i2, emitSelectionContinuation.hashes, this.hashes);
            ArrayUtils.copyObjects(0, 0, i2 << 1, emitSelectionContinuation.array, this.array);
            this.size = i2;
        }
    }
}
