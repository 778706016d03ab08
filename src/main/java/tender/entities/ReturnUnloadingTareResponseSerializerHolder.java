/*
 * Returns the shared ReturnUnloadingTareResponseSerializer instance instead of creating a new one.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnUnloadingTareResponseSerializerHolder {
    public final KSerializer serializer(){
        return ReturnUnloadingTareResponseSerializer.INSTANCE;
    }
}
