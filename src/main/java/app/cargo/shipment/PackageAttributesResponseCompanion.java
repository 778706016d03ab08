/*
 * Returns the one shared PackageAttributesResponseSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

public final class PackageAttributesResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PackageAttributesResponseSerializer.instance;
    }
}
