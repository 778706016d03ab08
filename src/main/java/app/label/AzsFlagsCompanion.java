package app.label;

public final class AzsFlagsCompanion {
    /**
     * Fetches the shared AzsFlags serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) AzsFlags.getCachedSerializer().getValue();
    }
}
