package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared AzsNamedEntityDtoSerializer instance for AzsNamedEntityDto.
 */
public final class AzsNamedEntityDtoCompanion {
    public final KSerializer serializer() {
        return AzsNamedEntityDtoSerializer.INSTANCE;
    }
}
