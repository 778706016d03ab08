/*
 * Returns the single shared TaskTypeWarehouseRequestSerializer instance used to serialize
 * TaskTypeWarehouseRequest.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class TaskTypeWarehouseRequestCompanion {
    public final KSerializer serializer() {
        return TaskTypeWarehouseRequestSerializer.INSTANCE;
    }
}
