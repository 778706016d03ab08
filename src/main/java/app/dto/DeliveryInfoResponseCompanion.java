package app.dto;

/**
 * Returns the shared DeliveryInfoResponse serializer singleton.
 */
public final class DeliveryInfoResponseCompanion {
    public final gt.KSerializer serializer() {
        return app.dto.DeliveryInfoResponseSerializer.INSTANCE;
    }
}
