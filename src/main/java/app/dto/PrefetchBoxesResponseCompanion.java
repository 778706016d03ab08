package app.dto;

public final class PrefetchBoxesResponseCompanion {
    /**
     * Gives callers the shared serializer singleton.
     */
    public final gt.b_2 serializer() {
        return PrefetchBoxesResponseSerializer.INSTANCE;
    }
}
