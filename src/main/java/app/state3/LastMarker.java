/*
 * Marker whose toString is "Last". Equality holds for any LastMarker instance, including ones made
 * through the public constructor, and the hash is constant to match.
 */
package app.state3;

import app.util2.AppUtils;

public final class LastMarker extends AppUtils {
    public static final LastMarker INSTANCE = new LastMarker();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LastMarker);
    }

    @Override
    public final int hashCode() {
        return 967869129;
    }

    @Override
    public final String toString() {
        return "Last";
    }

    public LastMarker() {
        super(0);
    }
}
