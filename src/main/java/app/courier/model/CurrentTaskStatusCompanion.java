/*
 * Hands out the shared CurrentTaskStatusSerializer instance for CurrentTaskStatus values.
 */
package app.courier.model;

import kotlinx.serialization.KSerializer;

public final class CurrentTaskStatusCompanion {
    public final KSerializer serializer() {
        return CurrentTaskStatusSerializer.INSTANCE;
    }
}
