package app.label;

public final class ViolationKeyCompanion {
    /**
     * Fetches the shared ViolationKey serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) ViolationKey.getCachedSerializer().getValue();
    }
}
