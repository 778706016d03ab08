/*
 * Returns FuelStationsListResponseDtoSerializer.INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class ZentaDorDtoCompanion {
    public final KSerializer serializer() {
        return FuelStationsListResponseDtoSerializer.INSTANCE;
    }
}
