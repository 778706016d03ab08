/*
 * Returns the shared PrefetchTaskDetailsRequestSerializer.INSTANCE as the serializer for
 * PrefetchTaskDetailsRequest.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class PrefetchTaskDetailsRequestSerializerHolder {
    public final KSerializer serializer() {
        return PrefetchTaskDetailsRequestSerializer.INSTANCE;
    }
}
