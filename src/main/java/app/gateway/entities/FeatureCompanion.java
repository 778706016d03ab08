/*
 * Supplies the shared serializer singleton for feature responses.
 */
package app.gateway.entities;

import kotlinx.serialization.KSerializer;

public final class FeatureCompanion {
    public final KSerializer serializer() {
        return FeatureResponseSerializer.INSTANCE;
    }
}
