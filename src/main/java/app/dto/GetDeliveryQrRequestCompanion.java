/*
 * Returns GetDeliveryQrRequestSerializer.INSTANCE as the serializer for GetDeliveryQrRequest.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class GetDeliveryQrRequestCompanion {
    public final KSerializer serializer() {
        return GetDeliveryQrRequestSerializer.INSTANCE;
    }
}
