/*
 * Exposes the shared ClientReturnScreenSerializer instance as this route's serializer.
 */
package app.caldarel;

public final class ClientReturnScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return ClientReturnScreenSerializer.INSTANCE;
    }
}
