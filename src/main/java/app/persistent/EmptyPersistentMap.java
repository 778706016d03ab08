/*
 * Empty end of the linked persistent map; looking up any key returns null.
 */
package app.persistent;

import mp.d_2;

import app.ui.util.f_2;

public final class EmptyPersistentMap extends f_2 {
    public static final EmptyPersistentMap INSTANCE = new EmptyPersistentMap();

    @Override
    public final f_2 B(d_2 kClassRef, Object value) {
        kClassRef.getClass();
        if (value != null) {
            // A non-null value becomes a one-entry node whose tail is this empty map.
            return new PersistentMapNode(kClassRef, value, this);
        }
        return this;
    }

    @Override
    public final Object i(d_2 kClassRef) {
        return null;
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
