/*
 * Returns the single shared LogoutRequestSerializer instance for LogoutRequest values.
 */
package app.auth5;

import kotlinx.serialization.KSerializer;

public final class LogoutRequestCompanion {
    public final KSerializer serializer() {
        return LogoutRequestSerializer.INSTANCE;
    }
}
