package azs.fuelstations.dto;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared AzsFuelPriceDtoSerializer instance for AzsFuelPriceDto.
 */
public final class AzsFuelPriceDtoCompanion {
    public final KSerializer serializer() {
        return AzsFuelPriceDtoSerializer.INSTANCE;
    }
}
