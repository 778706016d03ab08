package app.label;

public final class LocalizedNounCompanion {
    /**
     * Fetches the shared LocalizedNoun serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) LocalizedNoun.getCachedSerializer().getValue();
    }
}
