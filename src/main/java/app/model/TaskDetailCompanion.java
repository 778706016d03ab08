/*
 * Hands out the shared TaskDetailSerializer instance for TaskDetail values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TaskDetailCompanion {
    public final KSerializer serializer() {
        return TaskDetailSerializer.INSTANCE;
    }
}
