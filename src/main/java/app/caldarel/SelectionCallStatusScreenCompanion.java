package app.caldarel;

/**
 * Exposes the shared SelectionCallStatusScreenSerializer instance as this route's serializer.
 */
public final class SelectionCallStatusScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return SelectionCallStatusScreenSerializer.INSTANCE;
    }
}
