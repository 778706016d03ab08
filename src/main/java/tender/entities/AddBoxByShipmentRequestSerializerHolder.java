/*
 * Returns the shared AddBoxByShipmentRequestSerializer instance instead of creating a new one.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class AddBoxByShipmentRequestSerializerHolder {
    public final KSerializer serializer(){
        return AddBoxByShipmentRequestSerializer.INSTANCE;
    }
}
