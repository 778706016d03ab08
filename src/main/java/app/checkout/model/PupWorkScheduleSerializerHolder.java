/*
 * Returns the shared PupWorkScheduleSerializer instance to callers that look up PupWorkSchedule's
 * serializer through serializer().
 */
package app.checkout.model;

import kotlinx.serialization.KSerializer;

public final class PupWorkScheduleSerializerHolder {
    public final KSerializer serializer() {
        return PupWorkScheduleSerializer.INSTANCE;
    }
}
