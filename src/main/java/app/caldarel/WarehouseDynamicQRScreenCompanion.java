/*
 * Returns the shared WarehouseDynamicQRScreenSerializer instance used to encode and decode this
 * route.
 */
package app.caldarel;

import kotlinx.serialization.KSerializer;

public final class WarehouseDynamicQRScreenCompanion {
    public final KSerializer serializer() {
        return (KSerializer)WarehouseDynamicQRScreenSerializer.INSTANCE;
    }
}
