package app.dto;

public final class CheckInAndReserveRequestCompanion {
    /**
     * Gives callers the shared serializer singleton.
     */
    public final gt.b_2 serializer() {
        return CheckInAndReserveRequestSerializer.INSTANCE;
    }
}
