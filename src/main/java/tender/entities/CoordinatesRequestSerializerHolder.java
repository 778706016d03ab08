/*
 * Returns the shared CoordinatesRequestSerializer, which handles Coordinates values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CoordinatesRequestSerializerHolder {
    public final KSerializer serializer(){
        return CoordinatesRequestSerializer.INSTANCE;
    }
}
