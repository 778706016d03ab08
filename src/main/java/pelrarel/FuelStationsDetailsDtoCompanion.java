/*
 * Returns FuelStationsDetailsDataDtoSerializer.INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelStationsDetailsDtoCompanion {
    public final KSerializer serializer() {
        return FuelStationsDetailsDataDtoSerializer.INSTANCE;
    }
}
