/*
 * Hands out the single VehicleInfoStoreSerializer instance as this model's serializer.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class VehicleInfoStoreCompanion {
    public final KSerializer serializer() {
        return VehicleInfoStoreSerializer.INSTANCE;
    }
}
