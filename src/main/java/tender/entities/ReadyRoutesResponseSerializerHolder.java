/*
 * Returns the shared ReadyRoutesResponseSerializer instance instead of creating a new one.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReadyRoutesResponseSerializerHolder {
    public final KSerializer serializer(){
        return ReadyRoutesResponseSerializer.INSTANCE;
    }
}
