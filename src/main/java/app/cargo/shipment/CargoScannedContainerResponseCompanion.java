/*
 * Gives callers the single CargoScannedContainerResponseSerializer instance through its
 * serializer() accessor.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class CargoScannedContainerResponseCompanion {
    public final KSerializer serializer() {
        return CargoScannedContainerResponseSerializer.INSTANCE;
    }
}
