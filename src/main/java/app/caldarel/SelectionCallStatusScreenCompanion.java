package app.caldarel;

/**
 * Exposes the shared SelectionCallStatusScreen serializer singleton.
 */
public final class SelectionCallStatusScreenCompanion {
    
    public final gt.KSerializer serializer() {
        return SelectionCallStatusScreenSerializer.INSTANCE;
    }
}
