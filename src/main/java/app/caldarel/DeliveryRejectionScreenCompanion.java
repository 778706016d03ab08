/*
 * Exposes the shared DeliveryRejectionScreenSerializer instance as this route's serializer.
 */
package app.caldarel;

public final class DeliveryRejectionScreenCompanion {
    
    public final kotlinx.serialization.KSerializer serializer() {
        return DeliveryRejectionScreenSerializer.INSTANCE;
    }
}
