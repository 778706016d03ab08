/*
 * serializer() returns the shared RoutePackageResponseSerializer singleton; no state is held.
 */
package courier.network.entities;

public final class RoutePackageResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RoutePackageResponseSerializer.INSTANCE;
    }
}
