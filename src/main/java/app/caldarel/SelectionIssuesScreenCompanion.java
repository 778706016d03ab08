package app.caldarel;

/**
 * Exposes the shared SelectionIssuesScreen serializer singleton.
 */
public final class SelectionIssuesScreenCompanion {
    
    public final gt.KSerializer serializer() {
        return SelectionIssuesScreenSerializer.INSTANCE;
    }
}
