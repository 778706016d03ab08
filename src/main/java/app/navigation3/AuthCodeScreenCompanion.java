/*
 * Supplies the shared AuthCodeScreenSerializer instance whenever an AuthCodeScreen serializer is
 * requested.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class AuthCodeScreenCompanion {

    public final KSerializer serializer() {
        return AuthCodeScreenSerializer.INSTANCE;
    }
}
