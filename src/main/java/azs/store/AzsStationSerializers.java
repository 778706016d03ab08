/*
 * serializer() returns the single static AzsStationStoreModelSerializer.INSTANCE on every call.
 */
package azs.store;

import kotlinx.serialization.KSerializer;

public final class AzsStationSerializers {
    public final KSerializer serializer() {
        return AzsStationStoreModelSerializer.INSTANCE;
    }
}
