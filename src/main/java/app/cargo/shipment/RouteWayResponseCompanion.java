/*
 * Exposes the shared RouteWayResponseSerializer singleton for RouteWayResponse values.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class RouteWayResponseCompanion {
    public final KSerializer serializer() {
        return RouteWayResponseSerializer.INSTANCE;
    }
}
