/*
 * Hands out the single DeliveryInfoStoreSerializer instance as this model's serializer.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class DeliveryInfoStoreCompanion {
    public final KSerializer serializer() {
        return DeliveryInfoStoreSerializer.INSTANCE;
    }
}
