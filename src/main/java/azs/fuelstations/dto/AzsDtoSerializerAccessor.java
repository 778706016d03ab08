package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared AzsStationLocationDtoSerializer instance as its KSerializer.
 */
public final class AzsDtoSerializerAccessor {
    public final KSerializer serializer() {
        return AzsStationLocationDtoSerializer.INSTANCE;
    }
}
