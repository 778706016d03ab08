/*
 * Exposes the single PupWorkScheduleItemViewStateSerializer instance as this type's KSerializer.
 */
package app.actions;

import kotlinx.serialization.KSerializer;

public final class PupWorkScheduleItemViewStateCompanion {
    public final KSerializer serializer() {
        return PupWorkScheduleItemViewStateSerializer.INSTANCE;
    }
}
