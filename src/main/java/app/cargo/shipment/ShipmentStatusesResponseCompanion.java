/*
 * Returns the one shared ShipmentStatusesResponseSerializer instance to every caller that asks for
 * it.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ShipmentStatusesResponseCompanion {

    public final KSerializer serializer() {
        return ShipmentStatusesResponseSerializer.INSTANCE;
    }
}
