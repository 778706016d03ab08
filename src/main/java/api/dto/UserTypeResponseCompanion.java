/*
 * Exposes the shared UserTypeResponseSerializer singleton through a serializer() accessor.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class UserTypeResponseCompanion {
    public KSerializer serializer() {
        return UserTypeResponseSerializer.INSTANCE;
    }
}
