/*
 * Hands out the single shared CurrentTaskStatusResponseSerializer instance through serializer().
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class CurrentTaskStatusResponseCompanion {
    public final KSerializer serializer() {
        return CurrentTaskStatusResponseSerializer.INSTANCE;
    }
}
