package app.label;

public final class EmitSelectionContinuationCompanion {
    /**
     * Fetches the shared EmitSelectionContinuation serializer; the same cached value is returned
     * on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) EmitSelectionContinuation.getCachedSerializer().getValue();
    }
}
