package app.model3;

import kotlinx.serialization.KSerializer;

/**
 * Companion that returns the cached serializer for PrileRiaStatus.
 */
public final class PrileRiaStatusCompanion {

    public final KSerializer serializer() {
        return (KSerializer) PrileRiaStatus.getSerializer().getValue();
    }
}
