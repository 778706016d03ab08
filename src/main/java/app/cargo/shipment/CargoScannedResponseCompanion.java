/*
 * Returns the one shared CargoScannedResponseSerializer instance each time serializer() is called.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class CargoScannedResponseCompanion {
    public final KSerializer serializer() {
        return CargoScannedResponseSerializer.INSTANCE;
    }
}
