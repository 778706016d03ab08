/*
 * Returns the one shared CargoScannedRequestSerializer instance each time serializer() is called.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class TransportCompanion {
    public final KSerializer serializer() {
        return CargoScannedRequestSerializer.INSTANCE;
    }
}
