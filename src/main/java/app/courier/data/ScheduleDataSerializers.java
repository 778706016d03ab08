/*
 * serializer() returns the ScheduleData singleton, which reads and writes ScheduleData2 values.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class ScheduleDataSerializers {
    public final KSerializer serializer() {
        return ScheduleData.INSTANCE;
    }
}
