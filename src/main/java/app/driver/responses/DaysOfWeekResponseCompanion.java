/*
 * Supplies the shared DaysOfWeekResponseSerializer instance to any caller needing this type's
 * serializer.
 */
package app.driver.responses;

import kotlinx.serialization.KSerializer;

public final class DaysOfWeekResponseCompanion {
    public final KSerializer serializer() {
        return DaysOfWeekResponseSerializer.INSTANCE;
    }
}
