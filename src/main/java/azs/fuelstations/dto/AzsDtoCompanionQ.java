package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AzsStationDtoSerializer instance as this companion's serializer.
 */
public final class AzsDtoCompanionQ {
    public final KSerializer serializer() {
        return AzsStationDtoSerializer.instance;
    }
}
