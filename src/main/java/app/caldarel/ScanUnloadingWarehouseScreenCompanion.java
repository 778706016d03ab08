/*
 * Exposes the shared ScanUnloadingWarehouseScreenSerializer instance as this route's serializer.
 */
package app.caldarel;

public final class ScanUnloadingWarehouseScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return ScanUnloadingWarehouseScreenSerializer.INSTANCE;
    }
}
