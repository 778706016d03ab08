/*
 * Returns the shared ScheduleResponseSerializer instance to every caller.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ScheduleResponseCompanion {

    public final KSerializer serializer() {
        return ScheduleResponseSerializer.INSTANCE;
    }
}
