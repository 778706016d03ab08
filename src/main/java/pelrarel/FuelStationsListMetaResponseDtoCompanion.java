/*
 * Returns the shared FuelStationsListMetaResponseDtoSerializer instance as the serializer for
 * FuelStationsListMetaResponseDto.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelStationsListMetaResponseDtoCompanion {
    public final KSerializer<FuelStationsListMetaResponseDto> serializer() {
        return FuelStationsListMetaResponseDtoSerializer.INSTANCE;
    }
}
