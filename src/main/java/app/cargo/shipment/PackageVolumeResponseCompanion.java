/*
 * Returns the one shared PackageVolumeResponseSerializer instance each time serializer() is
 * called.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class PackageVolumeResponseCompanion {
    public final KSerializer serializer() {
        return PackageVolumeResponseSerializer.INSTANCE;
    }
}
