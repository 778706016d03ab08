package app.dto;

import kotlinx.serialization.KSerializer;

/**
 * Gives static access to the ItemFullDeliveryBoxResponse serializer.
 */
public final class ItemFullDeliveryBoxResponseSerializerHolder {
    public final KSerializer serializer() {
        return ItemFullDeliveryBoxResponseSerializer.INSTANCE;
    }
}
