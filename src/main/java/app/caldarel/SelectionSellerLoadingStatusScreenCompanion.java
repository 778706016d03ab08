package app.caldarel;

/**
 * Exposes the shared SelectionSellerLoadingStatusScreenSerializer instance as this route's
 * serializer.
 */
public final class SelectionSellerLoadingStatusScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return SelectionSellerLoadingStatusScreenSerializer.INSTANCE;
    }
}
