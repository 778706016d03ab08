package courier.network.entities;

public final class ScheduleResponseCompanion {
    public final gt.b_2 serializer() {
        // Returns the shared ScheduleResponseSerializer instance.
        return ScheduleResponseSerializer.INSTANCE;
    }
}
