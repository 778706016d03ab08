package app.checkout.model;

import gt.KSerializer;

/**
 * Returns the shared DeliveryOfficeSerializer singleton.
 */
public final class DeliveryOfficeSerializerHolder {
    public final KSerializer serializer() {
        return DeliveryOfficeSerializer.INSTANCE;
    }
}
