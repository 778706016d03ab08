/*
 * Returns the shared DeliveryUnloadingInfoSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerObjectCompanion {
    public final KSerializer serializer() {
        return DeliveryUnloadingInfoSerializer.INSTANCE;
    }
}
