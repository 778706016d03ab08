/*
 * Returns the shared AcceptVersionResponseSerializer instance instead of creating a new one.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class AcceptVersionResponseSerializerHolder {
    public final KSerializer serializer(){
        return AcceptVersionResponseSerializer.INSTANCE;
    }
}
