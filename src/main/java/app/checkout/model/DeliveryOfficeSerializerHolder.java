/*
 * Returns the shared DeliveryOfficeSerializer instance to callers that look up DeliveryOffice's
 * serializer through serializer().
 */
package app.checkout.model;

import kotlinx.serialization.KSerializer;

public final class DeliveryOfficeSerializerHolder {
    public final KSerializer serializer() {
        return DeliveryOfficeSerializer.INSTANCE;
    }
}
