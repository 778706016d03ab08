/*
 * Exposes the shared ShipmentRouteResponseSerializer singleton used for ShipmentRouteResponse
 * values.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class ShipmentRouteResponseCompanion {
    public final KSerializer serializer() {
        return ShipmentRouteResponseSerializer.INSTANCE;
    }
}
