package courier.network.entities;

public final class RoutePointResponseCompanion {
    public final gt.b_2 serializer() {
        // Returns ListDefectRejectReasonsResponseSerializer.INSTANCE.
        return ListDefectRejectReasonsResponseSerializer.INSTANCE;
    }
}
