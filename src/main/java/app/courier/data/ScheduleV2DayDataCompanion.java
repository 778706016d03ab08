/*
 * Returns the shared ScheduleV2DayDataSerializer instance used for ScheduleV2DayData.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class ScheduleV2DayDataCompanion {
    public final KSerializer<ScheduleV2DayData> serializer() {
        return ScheduleV2DayDataSerializer.INSTANCE;
    }
}
