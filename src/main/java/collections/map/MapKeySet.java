/*
 * Provides a live Set view of an ArrayMap2's keys. Every query and removal goes to the backing
 * map, so changes show up in both directions, while add and addAll are rejected because a key
 * alone carries no value. Iteration uses MapCollectionIterator in key mode (kind 0), and equals
 * and hashCode follow the java.util.Set rules, so the view compares equal to other sets that hold
 * the same keys.
 */
package collections.map;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMap2 map;

    public MapKeySet(ArrayMap2 map) {
        this.map = map;
    }

    public boolean add(Object e) {
        // A set of keys cannot add an entry without a value, so both add methods are unsupported.
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        this.map.clear();
    }

    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Equal when the other set has the same size and every one of its elements is a key here;
     * together these mean both sets hold the same elements.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if ((object instanceof Set)) {
            Set set = (Set) object;
            // A ClassCastException or NullPointerException raised while checking the keys is
            // treated as not equal instead of being passed on.
            try {
                ArrayMap2 arrayMap = this.map;
                if (arrayMap.size == set.size() && arrayMap.containsAllKeys(set)) {
                    return true;
                }
            } catch (ClassCastException | NullPointerException unused) {
            }
        }
        return false;
    }

    /**
     * Sums the key hash codes, counting a null key as 0, which matches the java.util.Set contract
     * that equal sets have equal hash codes.
     */
    public int hashCode() {
        int i = 0;
        for (int sizeMinusOne = this.map.size - 1; sizeMinusOne >= 0; sizeMinusOne--) {
            Object objKeyAt = this.map.keyAt(sizeMinusOne);
            i += objKeyAt == null ? 0 : objKeyAt.hashCode();
        }
        return i;
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public Iterator iterator() {
        // Kind 0 makes the iterator return keyAt(i) and remove the whole entry through removeAt.
        return new MapCollectionIterator(this.map, 0);
    }

    public boolean remove(Object obj) {
        ArrayMap2 arrayMap = this.map;
        // A negative index means the key is absent, and then nothing is removed.
        int iIndexOfKey = arrayMap.indexOfKey(obj);
        if (iIndexOfKey < 0) {
            return false;
        }
        arrayMap.removeAt(iIndexOfKey);
        return true;
    }

    public boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    public boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    public int size() {
        return this.map.size;
    }

    public Object[] toArray() {
        ArrayMap2 arrayMap = this.map;
        int i = arrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }

    public Object[] toArray(Object[] objArr) {
        ArrayMap2 arrayMap = this.map;
        int i = arrayMap.size;
        // A passed array that is too small is replaced by a new array of the same component type
        // and exactly the map's size.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        // If the array has spare room, the slot right after the last key is set to null, as the
        // Collection.toArray contract requires.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
