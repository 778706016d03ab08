package app.dto;

public final class DeliveryShippingResponseCompanion {
    /**
     * Gives callers the shared serializer singleton.
     */
    public final gt.b_2 serializer() {
        return DeliveryShippingResponseSerializer.INSTANCE;
    }
}
