/*
 * Returns the shared PackageSizeRequestSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class PackageSizeRequestCompanion {
    public final KSerializer serializer() {
        return PackageSizeRequestSerializer.INSTANCE;
    }
}
