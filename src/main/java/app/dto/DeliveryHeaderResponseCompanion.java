package app.dto;

/**
 * Returns the shared DeliveryHeaderResponse serializer singleton.
 */
public final class DeliveryHeaderResponseCompanion {
    public final gt.KSerializer serializer() {
        return app.dto.DeliveryHeaderResponseSerializer.INSTANCE;
    }
}
