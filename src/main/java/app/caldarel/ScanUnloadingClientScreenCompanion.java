/*
 * Exposes the shared ScanUnloadingClientScreenSerializer instance as this route's serializer.
 */
package app.caldarel;

public final class ScanUnloadingClientScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return ScanUnloadingClientScreenSerializer.INSTANCE;
    }
}
