/*
 * Returns the one shared PackagesRequestSerializer instance each time serializer() is called.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class PackagesRequestCompanion {
    public final KSerializer serializer() {
        return PackagesRequestSerializer.INSTANCE;
    }
}
