/*
 * Returns the single shared AuthRequestSerializer instance for AuthRequest values.
 */
package app.auth5;

import kotlinx.serialization.KSerializer;

public final class AuthRequestCompanion {
    public final KSerializer serializer() {
        return AuthRequestSerializer.INSTANCE;
    }
}
