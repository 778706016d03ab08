/*
 * Returns the shared PupFinishedResponseSerializer instance instead of creating a new one.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class PupFinishedResponseSerializerHolder {
    public final KSerializer serializer(){
        return PupFinishedResponseSerializer.INSTANCE;
    }
}
