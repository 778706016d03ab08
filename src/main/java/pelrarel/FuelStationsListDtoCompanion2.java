/*
 * Returns FuelStationsListRequestDtoSerializer.INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelStationsListDtoCompanion2 {
    public final KSerializer serializer() {
        return FuelStationsListRequestDtoSerializer.INSTANCE;
    }
}
