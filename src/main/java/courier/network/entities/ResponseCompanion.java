/*
 * Returns the shared RoutePointProblemResponseSerializer instance from serializer().
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
    public final KSerializer serializer() {
        return RoutePointProblemResponseSerializer.instance;
    }
}
