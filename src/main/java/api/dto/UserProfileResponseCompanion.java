/*
 * Returns the shared UserProfileResponseSerializer instance as this type's KSerializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class UserProfileResponseCompanion {
    public final KSerializer serializer() {
        return UserProfileResponseSerializer.INSTANCE;
    }
}
