/*
 * serializer() returns the shared ScheduleV2DayResponseSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class ScheduleV2DayResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ScheduleV2DayResponseSerializer.INSTANCE;
    }
}
