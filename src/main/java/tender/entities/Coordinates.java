/*
 * Holds an immutable latitude and longitude pair; the constructor that takes a presence mask
 * serves deserialization and rejects input missing either value.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Coordinates {
    public final double lat;
    public final double lon;
    public static final CoordinatesRequestSerializerHolder Companion = new CoordinatesRequestSerializerHolder();

    /**
     * For example, n = 2 gives 2 & 3 = 2, not 3, so construction fails.
     */
    public Coordinates(int n, double lat, double lon) {
        // Both fields are required: bits 0 and 1 of the mask must be set
        if (3 != (n & 3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, CoordinatesRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
    }

    public Coordinates(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
