package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AzsStationDetailsListDtoSerializer instance as this companion's serializer.
 */
public final class AzsDtoCompanionN {
    public final KSerializer serializer() {
        return AzsStationDetailsListDtoSerializer.instance;
    }
}
