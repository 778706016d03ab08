package app.caldarel;

/**
 * Exposes the shared SelectionIssuesScreenSerializer instance as this route's serializer.
 */
public final class SelectionIssuesScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return SelectionIssuesScreenSerializer.INSTANCE;
    }
}
