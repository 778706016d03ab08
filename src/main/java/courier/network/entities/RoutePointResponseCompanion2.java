/*
 * Provides the single RoutePointResponseSerializer instance via serializer(), the way to obtain
 * the RoutePointResponse serializer.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class RoutePointResponseCompanion2 {
    
    public RoutePointResponseCompanion2() {
        super();
    }
    
    public final KSerializer<courier.network.entities.RoutePointResponse> serializer() {
        return RoutePointResponseSerializer.INSTANCE;
    }
}
