/*
 * Returns the shared NotificationSectionMessageScreenSerializer singleton rather than creating a
 * serializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializerAccessorB {
    public final KSerializer serializer() {
        return NotificationSectionMessageScreenSerializer.INSTANCE;
    }
}
