/*
 * Supplies the single shared GeoTrackRequestSerializer for GeoTrackRequest values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class GeoTrackRequestCompanion {
    public final KSerializer serializer() {
        return GeoTrackRequestSerializer.instance;
    }
}
