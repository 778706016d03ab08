/*
 * Returns the shared ActiveTaskResponseSerializer instance for ActiveTaskResponse values.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class ActiveTaskResponseCompanion {
    public final KSerializer serializer() {
        return ActiveTaskResponseSerializer.INSTANCE;
    }
}
