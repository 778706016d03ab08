/*
 * Returns the shared FuelStationsListMetaDtoSerializer instance as the serializer for
 * FuelStationsListMetaDto.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelStationsListMetaDtoCompanion {
    public final KSerializer<FuelStationsListMetaDto> serializer() {
        return FuelStationsListMetaDtoSerializer.INSTANCE;
    }
}
