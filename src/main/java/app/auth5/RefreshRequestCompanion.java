/*
 * Returns the single shared RefreshRequestSerializer instance for RefreshRequest values.
 */
package app.auth5;

import kotlinx.serialization.KSerializer;

public final class RefreshRequestCompanion {
    public final KSerializer serializer() {
        return RefreshRequestSerializer.INSTANCE;
    }
}
