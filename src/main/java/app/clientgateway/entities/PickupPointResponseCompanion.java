/*
 * Provides the shared PickupPointResponse serializer instance via serializer().
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class PickupPointResponseCompanion {
    public final KSerializer serializer() {
        return PickupPointResponseSerializer.INSTANCE;
    }
}
