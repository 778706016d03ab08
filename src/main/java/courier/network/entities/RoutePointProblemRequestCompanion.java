/*
 * Returns the shared RoutePointProblemRequestSerializer instance for RoutePointProblemRequest
 * values.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class RoutePointProblemRequestCompanion {
    public final KSerializer serializer() {
        return RoutePointProblemRequestSerializer.instance;
    }
}
