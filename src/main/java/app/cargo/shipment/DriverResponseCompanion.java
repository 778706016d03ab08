/*
 * serializer() always returns the single DriverResponseSerializer.INSTANCE instead of creating
 * one.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class DriverResponseCompanion {
    public final KSerializer serializer() {
        return DriverResponseSerializer.INSTANCE;
    }
}
