/*
 * Exposes the shared DeliveryRescheduleScreenSerializer instance as this route's serializer.
 */
package app.caldarel;

public final class DeliveryRescheduleScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return DeliveryRescheduleScreenSerializer.INSTANCE;
    }
}
