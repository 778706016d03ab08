/*
 * Returns the shared DriverOnlineStatusResponseSerializer instance for DriverOnlineStatusResponse
 * values.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class DriverOnlineStatusResponseSerializerHolder {
    public final KSerializer serializer(){
        return DriverOnlineStatusResponseSerializer.INSTANCE;
    }
}
