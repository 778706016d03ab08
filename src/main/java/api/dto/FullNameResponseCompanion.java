/*
 * Exposes the shared FullNameResponseSerializer singleton through a serializer() accessor.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class FullNameResponseCompanion {
    public final KSerializer serializer() {
        return FullNameResponseSerializer.INSTANCE;
    }
}
