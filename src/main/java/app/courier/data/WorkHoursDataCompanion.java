/*
 * Returns the shared WorkHoursDataSerializer instance used for WorkHoursData.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class WorkHoursDataCompanion {
    public final KSerializer<WorkHoursData> serializer() {
        return WorkHoursDataSerializer.INSTANCE;
    }
}
