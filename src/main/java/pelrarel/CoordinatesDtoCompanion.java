/*
 * Exposes the shared CoordinatesDtoSerializer instance as the serializer for CoordinatesDto.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class CoordinatesDtoCompanion {
    public final KSerializer<CoordinatesDto> serializer() {
        return CoordinatesDtoSerializer.INSTANCE;
    }
}
