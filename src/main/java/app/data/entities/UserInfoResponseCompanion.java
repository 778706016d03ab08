/*
 * Exposes the shared UserInfoResponseSerializer instance to callers that need a serializer for
 * UserInfoResponse.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class UserInfoResponseCompanion {

    public final KSerializer serializer() {
        return UserInfoResponseSerializer.INSTANCE;
    }
}
