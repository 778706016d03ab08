/*
 * Returns the shared PupWorkScheduleResponseSerializer.INSTANCE as the serializer for
 * PupWorkScheduleResponse.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class PupWorkScheduleResponseSerializerHolder {
    public final KSerializer serializer() {
        return PupWorkScheduleResponseSerializer.INSTANCE;
    }
}
