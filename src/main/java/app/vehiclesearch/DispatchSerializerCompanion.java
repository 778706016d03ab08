/*
 * Hands out the shared TaskStatusResponseSerializer instance from its serializer method.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class DispatchSerializerCompanion {
    public final KSerializer serializer() {
        return TaskStatusResponseSerializer.INSTANCE;
    }
}
