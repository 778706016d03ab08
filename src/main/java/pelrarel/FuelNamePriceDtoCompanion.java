/*
 * Returns FuelNamePriceDtoSerializer's single shared INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelNamePriceDtoCompanion {
    public final KSerializer serializer() {
        return FuelNamePriceDtoSerializer.INSTANCE;
    }
}
