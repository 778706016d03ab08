/*
 * Hands out the single WeekDayStoreSerializer instance as this model's serializer.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class WeekDayStoreCompanion {
    public final KSerializer serializer() {
        return WeekDayStoreSerializer.INSTANCE;
    }
}
