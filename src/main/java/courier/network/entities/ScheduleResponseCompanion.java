/*
 * serializer() returns the shared ScheduleResponseSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class ScheduleResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ScheduleResponseSerializer.INSTANCE;
    }
}
