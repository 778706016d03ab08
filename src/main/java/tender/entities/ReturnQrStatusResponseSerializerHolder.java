/*
 * Returns the shared ReturnQrStatusResponseSerializer instance instead of creating a new one.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class ReturnQrStatusResponseSerializerHolder {
    public final KSerializer serializer(){
        return ReturnQrStatusResponseSerializer.INSTANCE;
    }
}
