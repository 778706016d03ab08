/*
 * Returns the shared DeliveryOfficeStoreSerializer instance for DeliveryOfficeStore.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class DeliveryOfficeStoreCompanion {
    public final KSerializer serializer() {
        return DeliveryOfficeStoreSerializer.INSTANCE;
    }
}
