package app.caldarel;

/**
 * Exposes the shared DeliveryRescheduleScreen serializer singleton.
 */
public final class DeliveryRescheduleScreenCompanion {
    
    public final gt.KSerializer serializer() {
        return DeliveryRescheduleScreenSerializer.INSTANCE;
    }
}
