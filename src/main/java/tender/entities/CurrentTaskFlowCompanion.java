/*
 * Hands out the shared CurrentTaskFlowSerializer instance for this serial type.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CurrentTaskFlowCompanion {
    public final KSerializer serializer() {
        return CurrentTaskFlowSerializer.INSTANCE;
    }
}
