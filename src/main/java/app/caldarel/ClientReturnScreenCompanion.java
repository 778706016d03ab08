package app.caldarel;

/**
 * Exposes the shared ClientReturnScreen serializer singleton.
 */
public final class ClientReturnScreenCompanion {
    
    public final gt.KSerializer serializer() {
        return ClientReturnScreenSerializer.INSTANCE;
    }
}
