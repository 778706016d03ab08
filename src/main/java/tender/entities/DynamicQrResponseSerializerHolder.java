/*
 * Returns the shared DynamicQrResponseSerializer instance instead of creating a new one.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class DynamicQrResponseSerializerHolder {
    public final KSerializer serializer(){
        return DynamicQrResponseSerializer.INSTANCE;
    }
}
