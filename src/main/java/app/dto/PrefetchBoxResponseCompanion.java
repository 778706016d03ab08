package app.dto;

public final class PrefetchBoxResponseCompanion {
    /**
     * Gives callers the shared serializer singleton.
     */
    public final gt.b_2 serializer() {
        return PrefetchBoxResponseSerializer.INSTANCE;
    }
}
