package courier.network.entities;

public final class ShipmentResponseCompanion {
    public final gt.b_2 serializer() {
        // Returns the shared ShipmentResponseSerializer instance.
        return ShipmentResponseSerializer.INSTANCE;
    }
}
