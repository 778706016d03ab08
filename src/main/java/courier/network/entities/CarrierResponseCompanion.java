package courier.network.entities;

public final class CarrierResponseCompanion {
    public final gt.b_2 serializer() {
        // Returns the shared CarrierResponseSerializer instance.
        return CarrierResponseSerializer.INSTANCE;
    }
}
