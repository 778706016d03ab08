package app.cargo.shipment;

public final class PointResponseCompanion {
    /**
     * Returns the serializer for PointResponse.
     */
    public final gt.KSerializer serializer() {
        return PointResponseSerializer.instance;
    }
}
