/*
 * Hands out the shared AzsCoordinatesDtoSerializer instance for AzsCoordinatesDto.
 */
package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

public final class AzsCoordinatesDtoCompanion {
    public final KSerializer serializer() {
        return AzsCoordinatesDtoSerializer.INSTANCE;
    }
}
