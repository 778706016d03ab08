package app.caldarel;

/**
 * Exposes the shared SelectionSellerLoadingStatusScreen serializer singleton.
 */
public final class SelectionSellerLoadingStatusScreenCompanion {
    
    public final gt.KSerializer serializer() {
        return SelectionSellerLoadingStatusScreenSerializer.INSTANCE;
    }
}
