/*
 * Returns the one shared PointResponseSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

public final class PointResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PointResponseSerializer.instance;
    }
}
