/*
 * Gives callers the single shared NotificationCenterSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class NotificationCenterCompanion {
    public final KSerializer serializer() {
        return NotificationCenterSerializer.INSTANCE;
    }
}
