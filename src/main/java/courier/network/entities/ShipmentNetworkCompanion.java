package courier.network.entities;

public final class ShipmentNetworkCompanion {
    public final gt.b_2 serializer() {
        // Returns the shared ShipmentNetworkSerializer instance.
        return ShipmentNetworkSerializer.INSTANCE;
    }
}
