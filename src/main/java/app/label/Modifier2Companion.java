package app.label;

public final class Modifier2Companion {
    /**
     * Fetches the shared Modifier2 serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) Modifier2.getCachedSerializer().getValue();
    }
}
