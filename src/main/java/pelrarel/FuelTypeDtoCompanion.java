/*
 * Returns FuelTypesResponseDtoSerializer.INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelTypeDtoCompanion {
    public final KSerializer serializer() {
        return FuelTypesResponseDtoSerializer.INSTANCE;
    }
}
