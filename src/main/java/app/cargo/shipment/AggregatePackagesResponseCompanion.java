/*
 * serializer() hands every caller the one shared AggregatePackagesResponseSerializer.INSTANCE
 * rather than building a new serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class AggregatePackagesResponseCompanion {
    public final KSerializer serializer() {
        return AggregatePackagesResponseSerializer.INSTANCE;
    }
}
