/*
 * Gives Profile's companion access to the shared ProfileSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    public final KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
