package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class PrileRiaIdCompanion {
    /**
     * Returns the shared PrileRiaIdSerializer; each call yields the same instance.
     */
    public final KSerializer serializer() {
        return PrileRiaIdSerializer.INSTANCE;
    }
}
