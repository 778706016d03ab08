/*
 * Returns the shared IntervalResponseSerializer.INSTANCE as this type's serializer.
 */
package app.cargo.shipment;

public final class IntervalCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return IntervalResponseSerializer.INSTANCE;
    }
}
