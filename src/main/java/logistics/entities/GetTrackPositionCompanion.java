/*
 * Returns the single shared GetTrackPositionSerializer through serializer().
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class GetTrackPositionCompanion {
    public final KSerializer serializer() {
        return GetTrackPositionSerializer.INSTANCE;
    }
}
