/*
 * Returns the shared ScheduleV2IntervalResponseSerializer instance for ScheduleV2IntervalResponse
 * values.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class ScheduleV2IntervalResponseCompanion {
    public final KSerializer serializer() {
        return ScheduleV2IntervalResponseSerializer.instance;
    }
}
