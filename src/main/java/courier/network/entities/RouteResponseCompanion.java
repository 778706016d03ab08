/*
 * Returns the shared RouteResponseSerializer instance from serializer(), the way to obtain
 * RouteResponse's serializer.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class RouteResponseCompanion {
    
    public RouteResponseCompanion() {
        super();
    }
    
    public final KSerializer<courier.network.entities.RouteResponse> serializer() {
        return RouteResponseSerializer.INSTANCE;
    }
}
