package app.cargo.shipment;

public final class TimeResponseCompanion {
    /**
     * Returns the serializer for TimeResponse.
     */
    public final gt.KSerializer serializer() {
        return TimeResponseSerializer.instance;
    }
}
