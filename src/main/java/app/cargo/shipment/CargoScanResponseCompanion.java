/*
 * Hands out the one shared CargoScanResponseSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

public final class CargoScanResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CargoScanResponseSerializer.instance;
    }
}
