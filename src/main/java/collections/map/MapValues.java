/*
 * Provides a live Collection view of an ArrayMap2's values. Lookups and removals go through the
 * map's indexOfValue, valueAt and removeAt, so a value is found by a linear scan and removing it
 * deletes the entire entry. Adding is unsupported, because a value cannot be stored without a key.
 * Iteration uses MapCollectionIterator in value mode (kind 1).
 */
package collections.map;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues implements Collection {
    public final ArrayMap2 map;

    public MapValues(ArrayMap2 arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Searches by value; any index of 0 or higher counts as found.
        return this.map.indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Each element triggers a separate value search, so the cost grows with both sizes; an
        // empty collection returns true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapCollectionIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap2 arrayMap = this.map;
        // Removes just the one entry at the index indexOfValue reports, even if other keys map to
        // the same value.
        int iIndexOfValue = arrayMap.indexOfValue(obj);
        if (iIndexOfValue < 0) {
            return false;
        }
        arrayMap.removeAt(iIndexOfValue);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayMap2 arrayMap = this.map;
        int iSize = arrayMap.size;
        int i = 0;
        boolean z = false;
        // Walks forward; iSize tracks the shrinking map so the loop never reads past the last
        // entry.
        while (i < iSize) {
            if (collection.contains(arrayMap.valueAt(i))) {
                arrayMap.removeAt(i);
                // After removeAt shifts the later entries left, i is stepped back so the entry now
                // at i is checked too. With values [a, a, b] and {a}, both a entries are removed.
                i--;
                iSize--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMap2 arrayMap = this.map;
        int iSize = arrayMap.size;
        int i = 0;
        boolean z = false;
        // Same shifting walk as removeAll, but it keeps only the entries whose value the
        // collection contains.
        while (i < iSize) {
            if (!collection.contains(arrayMap.valueAt(i))) {
                arrayMap.removeAt(i);
                i--;
                iSize--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap2 arrayMap = this.map;
        int i = arrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.valueAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap2 arrayMap = this.map;
        int i = arrayMap.size;
        // A passed array that is too small is replaced by a new array of its component type sized
        // to the map.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.valueAt(i2);
        }
        // Any extra capacity gets a null right after the last value, following the
        // Collection.toArray contract.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
