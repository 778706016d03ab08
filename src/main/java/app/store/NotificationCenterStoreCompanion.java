/*
 * serializer() returns the one shared NotificationCenterStoreSerializer instance; it creates
 * nothing per call.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class NotificationCenterStoreCompanion {
    public final KSerializer serializer() {
        return NotificationCenterStoreSerializer.instance;
    }
}
