/*
 * Hands out the single PupWorkScheduleStoreSerializer instance as this model's serializer.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class PupWorkScheduleStoreCompanion {
    public final KSerializer serializer() {
        return PupWorkScheduleStoreSerializer.INSTANCE;
    }
}
