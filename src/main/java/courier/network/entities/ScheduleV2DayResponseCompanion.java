package courier.network.entities;

public final class ScheduleV2DayResponseCompanion {
    public final gt.b_2 serializer() {
        // Returns the shared ScheduleV2DayResponseSerializer instance.
        return ScheduleV2DayResponseSerializer.INSTANCE;
    }
}
