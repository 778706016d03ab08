package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared AzsStationFuelDtoSerializer instance for AzsStationFuelDto.
 */
public final class AzsStationFuelDtoCompanion {
    public final KSerializer serializer() {
        return AzsStationFuelDtoSerializer.INSTANCE;
    }
}
