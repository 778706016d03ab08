/*
 * Singleton d_2 subclass whose a() always returns 0L.
 */
package app.core.cancel;

import zn.d_2;

public final class EmptyContent extends d_2 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public Long a() {
        return 0L;
    }

    public boolean equals(Object other) {
        // Compares by type, not identity, so any EmptyContent matches, consistent with the fixed
        // hashCode.
        return this == other || (other instanceof EmptyContent);
    }

    public int hashCode() {
        return 1450860306;
    }

    public String toString() {
        return "EmptyContent";
    }
}
