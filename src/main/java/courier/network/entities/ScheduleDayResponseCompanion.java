package courier.network.entities;

public final class ScheduleDayResponseCompanion {
    /**
     * Returns CallResultResponseSerializer.INSTANCE as the serializer.
     */
    public final gt.b_2 serializer() {
        return CallResultResponseSerializer.INSTANCE;
    }
}
