/*
 * Builds a BaseMap seeded with a copy of another BaseMap's extras entries.
 */
package app.collections2;

import java.util.LinkedHashMap;

public final class CopiedMap extends BaseMap {
    public CopiedMap(BaseMap baseMap) {
        // Fails with NullPointerException on a null source or null extras, before anything is
        // copied.
        baseMap.getClass();
        LinkedHashMap linkedHashMap = baseMap.extras;
        linkedHashMap.getClass();
        this.extras.putAll(linkedHashMap);
    }

    public CopiedMap(int i) {
        this(EmptyMap.INSTANCE);
    }
}
