package app.label;

public final class ResponseTextCompanion {
    /**
     * Fetches the shared ResponseText serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) ResponseText.getCachedSerializer().getValue();
    }
}
