/*
 * Returns the shared TriggerRequestSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class TriggerRequestCompanion {
    public final KSerializer serializer() {
        return TriggerRequestSerializer.INSTANCE;
    }
}
