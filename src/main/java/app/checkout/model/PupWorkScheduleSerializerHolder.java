package app.checkout.model;

import gt.KSerializer;

/**
 * Returns the shared PupWorkScheduleSerializer singleton.
 */
public final class PupWorkScheduleSerializerHolder {
    public final KSerializer serializer() {
        return PupWorkScheduleSerializer.INSTANCE;
    }
}
