package app.label;

public final class LocalizedTextCompanion {
    /**
     * Fetches the shared LocalizedText serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) LocalizedText.getCachedSerializer().getValue();
    }
}
