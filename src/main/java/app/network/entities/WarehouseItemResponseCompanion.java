/*
 * Returns the shared WarehouseItemResponseSerializer instance as this holder's KSerializer.
 */
package app.network.entities;

import kotlinx.serialization.KSerializer;

public final class WarehouseItemResponseCompanion {
    public KSerializer serializer() {
        return WarehouseItemResponseSerializer.INSTANCE;
    }
}
