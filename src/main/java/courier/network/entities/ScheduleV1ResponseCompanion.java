/*
 * Returns the singleton held in CreateQrResponseSerializer.INSTANCE as this companion's
 * serializer.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class ScheduleV1ResponseCompanion {
    public final KSerializer serializer() {
        return CreateQrResponseSerializer.INSTANCE;
    }
}
