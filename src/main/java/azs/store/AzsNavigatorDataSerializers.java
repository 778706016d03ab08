/*
 * serializer() returns the single static AzsNavigatorDataStoreSerializer.INSTANCE on every call.
 */
package azs.store;

import kotlinx.serialization.KSerializer;

public final class AzsNavigatorDataSerializers {
    public final KSerializer serializer() {
        return AzsNavigatorDataStoreSerializer.INSTANCE;
    }
}
