/*
 * serializer() returns the WarehouseDynamicQrStore singleton, which encodes
 * WarehouseDynamicQrStore2 values.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class WarehouseDynamicQrSerializers {
    public final KSerializer serializer() {
        return WarehouseDynamicQrStore.INSTANCE;
    }
}
