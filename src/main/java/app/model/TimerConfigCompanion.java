/*
 * Returns the shared TimerConfigSerializer instance for TimerConfig values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TimerConfigCompanion {
    public final KSerializer serializer() {
        return TimerConfigSerializer.INSTANCE;
    }
}
