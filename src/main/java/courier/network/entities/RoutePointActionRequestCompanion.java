/*
 * serializer() returns the shared RoutePointActionRequestSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class RoutePointActionRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RoutePointActionRequestSerializer.INSTANCE;
    }
}
