package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class PrileRiaCloseRequestCompanion {
    /**
     * Returns the shared PrileRiaCloseRequestSerializer; each call yields the same instance.
     */
    public final KSerializer serializer() {
        return PrileRiaCloseRequestSerializer.INSTANCE;
    }
}
