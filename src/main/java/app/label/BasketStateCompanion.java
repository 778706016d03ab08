package app.label;

public final class BasketStateCompanion {
    /**
     * Fetches the shared BasketState serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) BasketState.getCachedSerializer().getValue();
    }
}
