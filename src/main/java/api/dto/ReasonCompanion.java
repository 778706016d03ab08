/*
 * Returns the shared ReasonSerializer instance as this type's KSerializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class ReasonCompanion {
    public final KSerializer serializer() {
        return ReasonSerializer.INSTANCE;
    }
}
