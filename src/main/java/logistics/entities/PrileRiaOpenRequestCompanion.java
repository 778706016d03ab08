package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class PrileRiaOpenRequestCompanion {
    /**
     * Returns the shared PrileRiaOpenRequestSerializer; each call yields the same instance.
     */
    public final KSerializer serializer() {
        return PrileRiaOpenRequestSerializer.INSTANCE;
    }
}
