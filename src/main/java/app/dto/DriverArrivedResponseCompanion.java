package app.dto;

public final class DriverArrivedResponseCompanion {
    /**
     * Gives callers the shared serializer singleton.
     */
    public final gt.b_2 serializer() {
        return DriverArrivedResponseSerializer.INSTANCE;
    }
}
