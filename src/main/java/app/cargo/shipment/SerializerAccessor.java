/*
 * serializer() returns the shared ScheduleTimeResponseSerializer.INSTANCE rather than constructing
 * a serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
    public final KSerializer serializer() {
        return ScheduleTimeResponseSerializer.INSTANCE;
    }
}
