/*
 * serializer() returns the single static AzsPendingReportStoreSerializer.INSTANCE on every call.
 */
package azs.store;

import kotlinx.serialization.KSerializer;

public final class AzsPendingReportSerializers {
    public final KSerializer serializer() {
        return AzsPendingReportStoreSerializer.INSTANCE;
    }
}
