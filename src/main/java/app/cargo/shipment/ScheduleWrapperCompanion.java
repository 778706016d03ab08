/*
 * Returns the shared PackagesResponseSerializer instance as this companion's serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ScheduleWrapperCompanion {

    public final KSerializer serializer() {
        return PackagesResponseSerializer.INSTANCE;
    }
}
