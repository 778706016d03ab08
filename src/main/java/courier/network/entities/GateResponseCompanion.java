package courier.network.entities;

public final class GateResponseCompanion {
    public final gt.b_2 serializer() {
        // Returns the shared GateResponseSerializer instance.
        return GateResponseSerializer.INSTANCE;
    }
}
