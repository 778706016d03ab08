/*
 * Returns the WeekDay serializer singleton for kotlinx.serialization lookups.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class WeekDayCompanion {
    public final KSerializer serializer() {
        return WeekDaySerializer.INSTANCE;
    }
}
