/*
 * Returns the one shared ShipmentPointsRequestSerializer instance each time serializer() is
 * called.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class TransportInfoCompanion {
    public final KSerializer serializer() {
        return ShipmentPointsRequestSerializer.INSTANCE;
    }
}
