/*
 * Returns FuelStationItemDtoSerializer's single shared INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelStationItemDtoCompanion {
    public final KSerializer serializer() {
        return FuelStationItemDtoSerializer.INSTANCE;
    }
}
