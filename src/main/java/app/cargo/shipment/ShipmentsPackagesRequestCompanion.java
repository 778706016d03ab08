/*
 * serializer() always returns the one ShipmentsPackagesRequestSerializer.INSTANCE rather than a
 * fresh serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ShipmentsPackagesRequestCompanion {
    public final KSerializer serializer() {
        return ShipmentsPackagesRequestSerializer.INSTANCE;
    }
}
