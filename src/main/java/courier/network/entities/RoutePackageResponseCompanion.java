package courier.network.entities;

public final class RoutePackageResponseCompanion {
    public final gt.b_2 serializer() {
        // Returns RoutePackageResponseSerializer.INSTANCE.
        return RoutePackageResponseSerializer.INSTANCE;
    }
}
