package courier.network.entities;

public final class RoutePointActionRequestCompanion {
    public final gt.b_2 serializer() {
        // Returns the shared RoutePointActionRequestSerializer instance.
        return RoutePointActionRequestSerializer.INSTANCE;
    }
}
