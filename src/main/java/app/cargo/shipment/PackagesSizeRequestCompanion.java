/*
 * Returns the one shared PackagesSizeRequestSerializer instance to every caller.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class PackagesSizeRequestCompanion {

    public final KSerializer serializer() {
        return PackagesSizeRequestSerializer.INSTANCE;
    }
}
