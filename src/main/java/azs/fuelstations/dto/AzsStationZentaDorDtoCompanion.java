package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared AzsStationZentaDorDtoSerializer instance for AzsStationZentaDorDto.
 */
public final class AzsStationZentaDorDtoCompanion {
    public final KSerializer serializer() {
        return AzsStationZentaDorDtoSerializer.INSTANCE;
    }
}
