/*
 * Returns the one shared RoutePointResponseSerializer instance each time serializer() is called.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class RoutePointResponseCompanion {
    public final KSerializer serializer() {
        return RoutePointResponseSerializer.INSTANCE;
    }
}
