package app.caldarel;

/**
 * Exposes the shared DeliveryRejectionScreen serializer singleton.
 */
public final class DeliveryRejectionScreenCompanion {
    
    public final gt.KSerializer serializer() {
        return DeliveryRejectionScreenSerializer.INSTANCE;
    }
}
