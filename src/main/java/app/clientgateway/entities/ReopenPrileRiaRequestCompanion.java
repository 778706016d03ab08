package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single ReopenPrileRiaRequest serializer instance.
 */
public final class ReopenPrileRiaRequestCompanion {
    public final KSerializer serializer() {
        return ReopenPrileRiaRequestSerializer.INSTANCE;
    }
}
