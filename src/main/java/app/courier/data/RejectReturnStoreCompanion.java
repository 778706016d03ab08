/*
 * Returns the shared RejectReturnStoreSerializer instance that encodes and decodes
 * RejectReturnStore.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class RejectReturnStoreCompanion {
    public final KSerializer<RejectReturnStore> serializer() {
        return RejectReturnStoreSerializer.INSTANCE;
    }
}
