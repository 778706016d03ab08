/*
 * Returns the lazily cached TaskStatus serializer, creating it on the first call.
 */
package app.courier.model;

import kotlinx.serialization.KSerializer;

public final class TaskStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) TaskStatus.getCachedSerializer().getValue();
    }
}
