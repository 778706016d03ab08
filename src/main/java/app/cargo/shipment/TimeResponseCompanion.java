/*
 * Returns the one shared TimeResponseSerializer instance as this type's serializer.
 */
package app.cargo.shipment;

public final class TimeResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TimeResponseSerializer.instance;
    }
}
