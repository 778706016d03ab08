/*
 * Returns ScheduleV2Data.INSTANCE as an untyped KSerializer from serializer().
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class TaskSummaryCompanion {
    public final KSerializer serializer() {
        return ScheduleV2Data.INSTANCE;
    }
}
