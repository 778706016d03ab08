/*
 * Returns the one shared ShipmentResponseSerializer instance each time serializer() is called.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ShipmentResponseCompanion {
    public final KSerializer serializer() {
        return ShipmentResponseSerializer.INSTANCE;
    }
}
