package app.label;

public final class ButtonStringsCompanion {
    /**
     * Fetches the shared ButtonStrings serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) ButtonStrings.getCachedSerializer().getValue();
    }
}
