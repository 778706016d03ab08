package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AzsStationListDtoSerializer instance as this companion's serializer.
 */
public final class AzsDtoCompanionZ {
    public final KSerializer serializer() {
        return AzsStationListDtoSerializer.instance;
    }
}
