/*
 * Returns GeoTrackTagsSerializer.instance as the serializer for NamePair.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class NamePairCompanion {
    public final KSerializer serializer() {
        return GeoTrackTagsSerializer.instance;
    }
}
