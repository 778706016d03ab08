/*
 * Returns the shared ConfirmRequestSerializer; ConfirmRequest exposes an instance of this class as
 * Companion.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ConfirmRequestSerializerHolder {
    public final KSerializer serializer(){
        return ConfirmRequestSerializer.INSTANCE;
    }
}
