/*
 * Returns the shared WarehouseOfficeInfoResponseSerializer instance as this holder's KSerializer.
 */
package app.network.entities;

import kotlinx.serialization.KSerializer;

public final class WarehouseOfficeInfoResponseCompanion {
    public KSerializer serializer() {
        return WarehouseOfficeInfoResponseSerializer.INSTANCE;
    }
}
