/*
 * Gives callers the one RegularScheduleResponseSerializer instance shared by every schedule
 * record.
 */
package app.driver.responses;

import kotlinx.serialization.KSerializer;

public final class RegularScheduleResponseCompanion {
    public final KSerializer serializer() {
        return RegularScheduleResponseSerializer.INSTANCE;
    }
}
