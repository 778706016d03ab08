package azs.fuelstations.dto;

import serialization.KSerializer;

/**
 * Gives access to the shared station location serializer.
 */
public final class AzsDtoSerializerAccessor {
    public final KSerializer serializer() {
        return AzsStationLocationDtoSerializer.INSTANCE;
    }
}
