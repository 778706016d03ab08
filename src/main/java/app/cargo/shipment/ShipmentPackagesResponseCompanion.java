/*
 * Returns the one shared ShipmentPackagesResponseSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

public final class ShipmentPackagesResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShipmentPackagesResponseSerializer.instance;
    }
}
