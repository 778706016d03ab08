/*
 * Returns the single shared DeliveryTypeResponse serializer from serializer().
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class DeliveryTypeResponseCompanion {
    public final KSerializer serializer() {
        return DeliveryTypeResponseSerializer.INSTANCE;
    }
}
